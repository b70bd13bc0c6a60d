/*
 * Applies a card's radius, compat-padding and corner-overlap settings to its background drawable
 * and shadow padding. It also serves as a component factory, a clock and a hook for skipped log
 * events. setCardRadius reads the current flags from the holder's view, redraws the background
 * only when something changed, and then always recomputes padding through updatePadding. The
 * companion adds a null-first comparison, a depth-first tree flattening and an escaper that
 * renders bytes as printable text.
 */
package app.util

import android.os.Bundle
import android.util.Log
import androidx.cardview.widget.CardView
import card.CardBackground
import card.CardHolder
import card.CardMath
import com.google.android.gms.internal.ads.ja_2
import com.google.android.gms.internal.clearcut.zzbb
import components.Component
import components.ComponentContainer
import shadow.Platform
import hooks.Hooks
import metadata.Metadata
import java.util.LinkedHashSet

open class Utils: Platform, Component, Hooks {
    open fun setCardRadius(holder: CardHolder, radius: Float) {
        val cardBg = getCardBackground(holder)
        val cardView: CardView.a = holder as CardView.a
        val useCompatPadding = cardView.`this$0`.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.`this$0`.preventCornerOverlap
        // When the radius and both flags already match, the bounds update and invalidate are
        // skipped, but padding is still refreshed below.
        if (radius != cardBg.radius || cardBg.useCompatPadding != useCompatPadding || cardBg.preventCornerOverlap != preventCornerOverlap) {
            cardBg.radius = radius
            cardBg.useCompatPadding = useCompatPadding
            cardBg.preventCornerOverlap = preventCornerOverlap
            cardBg.updateBounds(null)
            cardBg.invalidateSelf()
        }
        updatePadding(holder)
    }

    open fun updatePadding(holder: CardHolder) {
        val cardView: CardView.a = holder as CardView.a
        // Without compat padding the shadow inset is zero on every side, whatever the radius or
        // elevation.
        if (!cardView.`this$0`.useCompatPadding) {
            cardView.setShadowPadding( 0, 0, 0, 0 )
            return
        }

        val radius = getCardBackground(holder).radius
        val elevation = getCardBackground(holder).shadowSize
        val view = cardView.`this$0`
        // Padding is rounded up to whole pixels, so a computed 4.2 becomes 5 and the inset is
        // never smaller than the calculated value.
        val hPadding = Math.ceil( CardMath.calculateHorizontalPadding( radius, elevation, view.preventCornerOverlap ).toDouble() ).toInt()
        val vPadding = Math.ceil( CardMath.calculateVerticalPadding( radius, elevation, view.preventCornerOverlap ).toDouble() ).toInt()
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun create(container: ComponentContainer): Any {
        return Metadata()
    }

    override fun logSkippedEvent(bundle: Bundle) {
        // The message is written only when debug logging, level 3, is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    companion object {
        /**
         * Identical references, including two nulls, compare equal; otherwise null sorts before
         * any value.
         */
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            return if (first === second) 0
            else if (first == null) -1
            else if (second == null) 1
            else first.compareTo(second)
        }

        fun collectDescendants(list: List<TreeNode>, ret: LinkedHashSet<TreeNode>) {
            // Each node is added before its children, giving pre-order. The LinkedHashSet keeps
            // that insertion order and drops a node already present, which is judged by id.
            list.forEach { ret.add(it); collectDescendants(it.children, ret) }
        }

        fun getCardBackground(holder: CardHolder): CardBackground {
            return (holder as CardView.a).a as CardBackground
        }

        fun createColorEvent(colorName: String): ja_2 {
            val event = ja_2(
                4,
                "NewSignatureSCR_Color${colorName}_Clicked",
                Bundle()
            )
            // the result of this comparison is not used
            colorName.equals("Black")
            return event
        }

        fun createBundle(index: Int) {
            // the bundle is created but not used
            Bundle()
        }

        fun escapeBytes(input: zzbb): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // Each element is widened to Int with its sign kept, so a negative byte falls into
                // the byte < 0x20 test below and is written in octal.
                when (val byte = input.zzj(i).toInt()) {
                    // Quotes, backslashes and the usual control characters get their escape sequences.
                    7 /* bell */ -> builder.append("\\a")
                    8 /* \b */ -> builder.append("\\b")
                    12 /* \f */ -> builder.append("\\f")
                    10 /* \n */ -> builder.append("\\n")
                    13 /* \r */ -> builder.append("\\r")
                    9 /* \t */ -> builder.append("\\t")
                    11 /* \v */ -> builder.append("\\v")
                    '\\'.toInt() -> builder.append("\\\\")
                    '\''.toInt() -> builder.append("\\\'")
                    '"'.toInt() -> builder.append("\\\"")
                    else -> {
                        // Only printable ASCII characters are output as they are;
                        // anything else is output in octal.
                        if (byte < 0x20 || byte >= 0x7f) {
                            builder.append('\\')
                            // The three octal digits come from bits 7-6, 5-3 and 2-0 of the value.
                            // For example, 0x7f gives \177 and a byte of -1 gives \377.
                            builder.append((48 + ((byte ushr 6) and 0x3)).toChar())
                            builder.append((48 + ((byte ushr 3) and 0x7)).toChar())
                            builder.append((48 + ((byte ushr 0) and 0x7)).toChar())
                        } else {
                            builder.append(byte.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }
    }
}
