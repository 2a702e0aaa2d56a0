package com.prirovex.homemodule.bean

/** A picture slot of the agent application. */
class ImageInfo
