/*
 * Provides companion helpers for copying and filling arrays, reading bounded system properties,
 * picking a holder by mode ordinal and starting a block with a completion. The helpers call each
 * other only for range checks, defaults and the Int property reader. The instance implements h3_2,
 * where a always throws and b always answers false, and zzu, whose zza maps a zzl line to an
 * nh.a_2.b_2 result.
 */
package com.obrinex.ez.scanner.utils

import android.graphics.Rect
import com.google.android.gms.internal.ads.v5_2
import com.google.android.gms.internal.auth.s2_2
import com.google.android.gms.internal.measurement.g3
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu
import com.google.android.gms.internal.mlkit_vision_text_common.zzl
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzy
import ik.y_2
import java.util.Arrays
import m4.n0_2

open class TextBlockConverter : h3_2, zzu<Any?, Any?> {

    companion object {
        @JvmStatic
        fun arrayAsList(array: Array<Any?>): List<Any?> = array.asList()

        /**
         * Splits on each single space and rejoins with one space, so runs of spaces survive as
         * empty pieces; every piece goes through WordTransform.
         */
        @JvmStatic
        fun transformWords(text: String): String =
            text.split(" ").joinToString(" ", transform = WordTransform())

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalArgumentException(com.google.android.gms.internal.clearcut.m_2.b(message, *args))
            }
        }

        /**
         * Copies endIndex - startIndex elements, so start 2 and end 5 copy three, placed from
         * destinationOffset; System.arraycopy throws if either range leaves its array. The copy
         * helpers take their arguments in different orders.
         */
        @JvmStatic
        fun copyInts(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjects(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyBytes(source: ByteArray, destinationOffset: Int, startIndex: Int, destination: ByteArray, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        // Bits 4 and 8 of the mask select the default start and end index
        @JvmStatic
        fun copyObjectsWithDefaults(startIndex: Int, endIndex: Int, defaultMask: Int, source: Array<Any?>, destination: Array<Any?>) {
            // The destination offset is always 0; a mask of 12 copies the whole source whatever
            // startIndex and endIndex hold.
            copyObjects(
                0,
                if ((defaultMask and 4) != 0) 0 else startIndex,
                if ((defaultMask and 8) != 0) source.size else endIndex,
                source,
                destination
            )
        }

        @JvmStatic
        fun copyBytesOfRange(bytes: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
            // Arrays.copyOfRange accepts an end past the array and pads the copy, so this check is
            // what rejects it: size 4 with toIndex 6 throws, while toIndex 4 passes.
            checkRangeEnd(toIndex, bytes.size)
            return Arrays.copyOfRange(bytes, fromIndex, toIndex)
        }

        @JvmStatic
        fun copyObjectsOfRange(fromIndex: Int, toIndex: Int, array: Array<Any?>): Array<Any?> {
            checkRangeEnd(toIndex, array.size)
            return Arrays.copyOfRange(array, fromIndex, toIndex)
        }

        @JvmStatic
        fun checkRangeEnd(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun fillRange(array: Array<Any?>, element: Any?, fromIndex: Int, toIndex: Int) {
            Arrays.fill(array, fromIndex, toIndex, element)
        }

        @JvmStatic
        fun fillWith(array: Array<Any?>, element: v5_2) {
            fillRange(array, element, 0, array.size)
        }

        // Builds the lazy holder that matches the thread safety mode's ordinal
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> createLazy(mode: fj.f_2, initializer: sj.a_2<T>): fj.e_2<T> {
            val uninitialized = fj.m_2.a
            val ordinal = mode.ordinal
            // Ordinal 0 wraps the initializer in fj.k_2. Ordinals 1 and 2 build fj.j_2 and fj.o_2
            // with l set to the initializer and m to fj.m_2.a. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val unsafeLazy = fj.o_2<T>()
                    unsafeLazy.l = initializer as tj.l_2<T>
                    unsafeLazy.m = uninitialized
                    return unsafeLazy
                }
                val publicationLazy = fj.j_2<T>(0)
                publicationLazy.l = initializer as tj.l_2<T>
                publicationLazy.m = uninitialized
                return publicationLazy
            }
            return fj.k_2(initializer)
        }

        @JvmStatic
        fun <T> startCancellable(block: sj.p_2<dk.a_2<T>, jj.f_2<T>, Any?>, receiver: dk.a_2<T>, completion: dk.a_2<T>) {
            // Any Throwable while building or dispatching is passed to completion as fj.i_2.a(e)
            // and then rethrown, so the caller sees it too.
            try {
                val continuation = ad.j_2.h(ad.j_2.e(receiver, completion, block))
                ik.i_2.a(fj.n_2.a, continuation)
                return
            } catch (e: Throwable) {
                completion.g(fj.i_2.a(e))
                throw e
            }
        }

        /**
         * Returns defaultValue, without a range check, when the property is unset or a
         * SecurityException blocks reading it. A set value must parse as a base-10 Long within
         * minValue..maxValue inclusive, otherwise IllegalStateException is thrown.
         */
        @JvmStatic
        fun systemPropLong(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            y_2.a
            val value: String? = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }
            if (value == null) {
                return defaultValue
            }
            // Base-10 parse that accumulates negatively so that Long.MIN_VALUE fits
            val parsed: Long? = run parse@{
                val length = value.length
                if (length == 0) return@parse null
                var index = 0
                val first = value[0]
                // limit is -Long.MAX_VALUE for unsigned or '+' input and Long.MIN_VALUE after '-'.
                // So "-9223372036854775808" parses, while the same digits without the sign fail.
                var limit = -9223372036854775807L
                var negative = false
                // A leading character below '0' must be a sign followed by at least one more
                // character; a lone "+" or an input such as " 5" fails.
                if (first < '0') {
                    if (length == 1) return@parse null
                    if (first == '+') {
                        index = 1
                    } else if (first == '-') {
                        limit = Long.MIN_VALUE
                        index = 1
                        negative = true
                    } else {
                        return@parse null
                    }
                }
                var result = 0L
                var limitBeforeMultiply = -256204778801521550L
                while (index < length) {
                    val digit = Character.digit(value[index].code, 10)
                    if (digit < 0) return@parse null
                    // The first threshold holds until result drops below it; it is then replaced
                    // once by limit / 10 and checked again, and falling below that second
                    // threshold fails.
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -256204778801521550L) return@parse null
                        limitBeforeMultiply = limit / 10
                        if (result < limitBeforeMultiply) return@parse null
                    }
                    val multiplied = result * 10
                    if (multiplied < limit + digit) return@parse null
                    result = multiplied - digit
                    index++
                }
                // Digits are subtracted, so "42" builds -4 then -42, and the sign is flipped back
                // unless the input was negative.
                if (negative) result else -result
            }
            if (parsed == null) {
                throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            }
            if (minValue > parsed || parsed > maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        @JvmStatic
        fun systemPropInt(defaultValue: Int, defaultMask: Int, propertyName: String): Int =
            systemPropLong(
                defaultValue.toLong(),
                1,
                if ((defaultMask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L,
                propertyName
            ).toInt()
    }

    override fun a(c: Class<*>?): g3 {
        throw IllegalStateException("This should never be called.")
    }

    override fun b(c: Class<*>?): Boolean = false

    /**
     * Text falls back to "" and language to "und" whenever zzy.zzb reports the source field. The
     * bounding box is derived from the corner points, and the element array passes through
     * zzbu.zza with a new n0_2.
     */
    override fun zza(`object`: Any?): Any? {
        val line = `object` as zzl
        oh.i_2.a
        val cornerPoints = s2_2.c(line.zzb)
        val text = if (zzy.zzb(line.zze)) "" else line.zze
        val boundingBox: Rect = s2_2.b(cornerPoints)
        val language = if (zzy.zzb(line.zzg)) "und" else line.zzg
        val elements = zzbu.zza(Arrays.asList(*line.zza), n0_2())
        line.zzb.zze
        return nh.a_2.b_2(text, boundingBox, cornerPoints, language, elements)
    }

}
