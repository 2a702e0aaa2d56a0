// Stand-in for xUtils' (ad SDK copy) HTTP methods.
package zj.xuitls.http;

public enum HttpMethod {
    GET, POST, PUT
}
