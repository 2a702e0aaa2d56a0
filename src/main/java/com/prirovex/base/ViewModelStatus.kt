/*
 * Load, result, error and dialog states that a view model reports.
 */
package com.prirovex.base

enum class ViewModelStatus {
  LOADING,
  SUCCESS,
  DATA_ERROR,
  NO_STATE,
  ERROR,
  NETWORK_ERROR,
  DIALOG,
  DISMISS_DIALOG
}
