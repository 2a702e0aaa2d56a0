// Stand-in for AMap search's checked exception.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
