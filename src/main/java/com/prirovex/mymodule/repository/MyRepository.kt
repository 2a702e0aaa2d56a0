package com.prirovex.mymodule.repository

/** The my module's requests: the same calls as AccountRepository. */
typealias MyRepository = AccountRepository
