package com.prirovex.mymodule.bean

/** A town below an area (admin/area/getAreaByParentId): its code and name. */
class MyAdressTownBean {
    /**
     * Both fields default to empty, so toString never returns null.
     */
    var id: String = ""
    var name: String = ""

    /** The name the town picker shows. */
    override fun toString() = name
}
