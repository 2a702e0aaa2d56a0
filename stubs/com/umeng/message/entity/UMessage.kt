// Stand-in for Umeng push's message.
package com.umeng.message.entity

import org.json.JSONObject

class UMessage(val raw: JSONObject)
