package com.prirovex.homemodule.repository

import com.prirovex.homemodule.f.AgentApiRepository

/** The home screens' requests: the same calls as AgentApiRepository. */
typealias HomeRepository = AgentApiRepository
