/*
 * Wraps the default MMKV instance as a typed key-value store. put chooses a typed writer by the
 * value's runtime type; any other object goes through Java serialization into a byte array, and
 * getObject reverses that. Every writer treats a null value as a request to remove the key.
 * initMMKV has to run before any other call, since all of them go through MMKV.defaultMMKV(). When
 * the default instance is null, writers given a non-null value return null and readers return
 * their default.
 */
package com.core.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.jvm.JvmStatic

object SpUtils {

    /**
     * 初始化MMKV
     */
    fun initMMKV(context: Context): String {
        // Returns the root directory MMKV will store its files in; call it once, before any read
        // or write.
        return MMKV.initialize(context)
    }

    @JvmStatic
    fun put(key: String, value: Any?): Boolean? {
        // A null value matches no typed branch and goes to putObject, which removes the key; a
        // Short, Char or Byte is not matched either and is stored serialized, so it must be read
        // back with getObject.
        return when (value) {
            is Int -> {
                putInt(
                    key,
                    value
                )
            }
            is Long -> {
                putLong(
                    key,
                    value
                )
            }
            is Float -> {
                putFloat(
                    key,
                    value
                )
            }
            is Double -> {
                putDouble(
                    key,
                    value
                )
            }
            is String -> {
                putString(
                    key,
                    value
                )
            }
            is Boolean -> {
                putBoolean(
                    key,
                    value
                )
            }
            else -> {
                putObject(
                    key,
                    value
                )
            }
        }
    }

    /**
     * 存入任意类型,存到磁盘
     */
    @JvmStatic
    fun putObject(key: String, value: Any?): Boolean? {
        // Null removes the key and reports success, matching the typed putters.
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        //b为Object转换成的字节数组
        val b = objectToByte(value)
        // If serialization fails, b is null, nothing is written and false is returned.
        if (b == null) return false
        // Returns null when there is no default instance; otherwise MMKV's encode result.
        return MMKV.defaultMMKV()?.encode(key, b)
    }

    /**
     * 存入Parcelable类型,以类名为key存到磁盘
     *
     * @param value 要存入的对象
     * @return 是否成功
     */
    @JvmStatic
    fun putParcelableObject(
        value: Any?
    ): Boolean? {
        // The key is the value's fully qualified class name, so only one instance per class is
        // kept and a later put replaces it; values that are not Parcelable are not stored and give
        // false.
        return if (value is Parcelable) {
            MMKV.defaultMMKV()
                ?.encode(
                    value.javaClass.name,
                    value
                )
        } else false
    }

    /**
     * 取出Parcelable类型
     */
    @JvmStatic
    fun <T> getParcelableObject(
        key: Class<T>?
    ): T {
        var result: Any? = null
        // A null class or one not assignable to Parcelable skips the read, and the method returns
        // null cast to T.
        if (key != null && Parcelable::class.java.isAssignableFrom(
                key
            )
        ) {
            result = MMKV.defaultMMKV()
                ?.decodeParcelable(
                    key.name,
                    key as Class<out Parcelable?>
                )
        }
        return result as T
    }

    @JvmStatic
    fun <T : Any?> getObject(key: String, obj: T): T {
        // Falls back to obj when the key is missing, holds no bytes, or cannot be deserialized.
        val t = this.getObject<T>(
            key
        )
        return t ?: obj
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun <T> getObject(key: String): T? {
        // Only bytes written by putObject (or put with a non-primitive value) are read here;
        // values stored by the typed putters need their matching getters.
        val b = MMKV.defaultMMKV()?.decodeBytes(key, null)
        var t: T? = null
        if (b != null) {
            t = byteToObject(b) as T?
        }
        return t ?: null
    }

    /**
     * 存入String类型
     */
    @JvmStatic
    fun putString(key: String, value: String?): Boolean? {
        // Null removes the key instead of storing an empty string, so a later getString returns
        // its defValue.
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String {
        // defValue is returned both when the key is absent and when MMKV is not available.
        return MMKV.defaultMMKV()?.decodeString(key, defValue) ?: defValue
    }

    /**
     * 存入Int类型
     */
    @JvmStatic
    fun putInt(key: String, value: Int?): Boolean? {
        // As with strings, a null Int clears the key and later reads get their defValue.
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getInt(key: String, defValue: Int): Int {
        // A missing key yields defValue, so callers cannot tell a stored value equal to defValue
        // from an absent one.
        return MMKV.defaultMMKV()?.decodeInt(key, defValue) ?: defValue
    }

    /**
     * 存入Long类型
     */
    @JvmStatic
    fun putLong(key: String, value: Long?): Boolean? {
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getLong(key: String, defValue: Long): Long {
        return MMKV.defaultMMKV()?.decodeLong(key, defValue) ?: defValue
    }

    /**
     * 存入Double类型
     */
    @JvmStatic
    fun putDouble(key: String, value: Double?): Boolean? {
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getDouble(key: String, defValue: Double): Double {
        return MMKV.defaultMMKV()?.decodeDouble(key, defValue) ?: defValue
    }

    /**
     * 存入Float类型
     */
    @JvmStatic
    fun putFloat(key: String, value: Float?): Boolean? {
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getFloat(key: String, defValue: Float): Float {
        return MMKV.defaultMMKV()?.decodeFloat(key, defValue) ?: defValue
    }

    /**
     * 存入Boolean类型
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean?): Boolean? {
        if (value == null) {
            MMKV.defaultMMKV()!!.removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * 取某个key所对应的value
     */
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return MMKV.defaultMMKV()?.decodeBool(key, defValue) ?: defValue
    }

    /**
     * 是否包含有key所对应的value
     */
    @JvmStatic
    fun contains(key: String): Boolean? {
        // Returns null, not false, when the default instance is unavailable.
        return MMKV.defaultMMKV()?.contains(key)
    }

    /**
     * 清除存储
     */
    @JvmStatic
    fun clearAll(): Unit? {
        // Removes every key in the default instance, including those written by
        // putParcelableObject and putObject.
        return MMKV.defaultMMKV()?.clearAll()
    }

    /**
     * 将Object类型转成byte[]类型
     */
    private fun objectToByte(obj: Any?): ByteArray? {
        // Any exception during serialization, such as a value that does not implement
        // Serializable, leaves b null, so putObject returns false without writing.
        var b: ByteArray? = null
        try {
            val bo = ByteArrayOutputStream()
            val oo = ObjectOutputStream(bo)
            oo.writeObject(obj)
            b = bo.toByteArray()
            bo.close()
            oo.close()
        } catch (e: Exception) {
            println(
                "translation" + e.message
            )
            e.printStackTrace()
        }
        return b
    }

    /**
     * 将byte[]类型转成Object类型
     */
    private fun byteToObject(bytes: ByteArray): Any? {
        // Corrupt bytes or a class that cannot be loaded leave obj null, which getObject then
        // replaces with its default.
        var obj: Any? = null
        try {
            val bi = ByteArrayInputStream(
                bytes
            )
            val oi = ObjectInputStream(
                bi
            )
            obj = oi.readObject()
            bi.close()
            oi.close()
        } catch (e: Exception) {
            println(
                "translation" + e.message
            )
            e.printStackTrace()
        }
        return obj
    }
}
