package com.prirovex.viewmodlue.bean

/** The member's assets (/account/member/assert/getMemberAssert); the assets screen reads it. */
class MyAssetsBean
