/*
 * An empty class whose only role is to carry the @BindingBuildInfo annotation.
 */
package com.prirovex.shop;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
