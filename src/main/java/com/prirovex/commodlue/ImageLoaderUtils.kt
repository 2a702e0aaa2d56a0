/*
 * ImageLoaderUtils is only another name for ImageLoader.
 */
package com.prirovex.commodlue

import com.prirovex.commodlue.image.ImageLoader

typealias ImageLoaderUtils = ImageLoader
