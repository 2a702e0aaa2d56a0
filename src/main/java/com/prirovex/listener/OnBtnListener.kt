package com.prirovex.listener

import app.ui.click.StatusListener

/** The state pages' button listener under the name the activities use. */
typealias OnBtnListener = StatusListener
