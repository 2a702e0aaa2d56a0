// Stands in for Retrofit's obfuscated request annotations (retrofit2.http): the same annotation types, so Retrofit honours them.
package p.z

/** retrofit2.http.POST */
typealias o_2 = retrofit2.http.POST

/** retrofit2.http.Body */
typealias a = retrofit2.http.Body
