package com.prirovex.chat.foundmodule.bean

/**
 * An award of 微贝 as the award requests answer it.
 */
class AwardBean
