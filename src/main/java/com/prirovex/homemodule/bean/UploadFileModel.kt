package com.prirovex.homemodule.bean

/** An uploaded file (/file/upload). */
class UploadFileModel
