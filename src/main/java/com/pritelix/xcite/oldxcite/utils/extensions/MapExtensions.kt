/*
 * Converts between objects, maps and data classes by turning the value into Gson JSON and reading
 * it back. Only fields that Gson serializes survive the conversion.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified I, reified O> I.convert(): O =
    Gson().fromJson(Gson().toJson(this), object : TypeToken<O>() {}.type)

/**
 * The target type is fixed to a map with String values.
 */
fun <T> T.toMap(): Map<String, String?>  {

    val dataJson = Gson().toJson(this)
    return Gson().fromJson(dataJson, object : TypeToken<Map<String, String?>>() {}.type)
}

inline fun <reified T> Map<String, Any?>.toDataClass(): T =
    Gson().fromJson(Gson().toJson(this), object : TypeToken<T>() {}.type)
