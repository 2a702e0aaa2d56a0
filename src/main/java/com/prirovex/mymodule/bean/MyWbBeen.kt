package com.prirovex.mymodule.bean

/** The member's 微贝 account and records; the 微贝 screen reads it. */
class MyWbBeen
