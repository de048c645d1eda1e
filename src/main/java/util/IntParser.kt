/*
 * Adds a string-to-int extension that returns null instead of throwing.
 */
package util

import api.ApiExecutor

open class IntParser : ShapeBase() {
    companion object {
        // Parses a decimal int, accumulating negatively so Int.MIN_VALUE fits; null on bad input or overflow
        @JvmStatic
        fun String.parseOrNull(): Int? {
            ApiExecutor.checkRadix()

            val length = length
            if (length == 0) return null

            var index = 0
            var isNegative = false
            // -Int.MAX_VALUE bounds unsigned or '+' input; a '-' sign widens the bound to
            // Int.MIN_VALUE.
            var limit = -2147483647
            val firstChar = this[0]
            // '+' and '-' both sort below '0', so only a leading character can be a sign; a lone
            // sign returns null.
            if (firstChar < '0') {
                if (length == 1) return null
                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Int.MIN_VALUE
                    }
                    '+' -> {}
                    else -> return null
                }
                index++
            }
            // multmin is the smallest result that can be multiplied by 10 without passing limit.
            val multmin = limit / 10
            var result = 0
            while (index < length) {
                val digit = Character.digit(this[index].code, 10)
                if (digit < 0 || result < multmin) {
                    return null
                }
                result *= 10
                // For "2147483648", result is -2147483640 before the last digit 8. limit + 8 is
                // -2147483639, so the parse returns null. For "-2147483648", limit + 8 is
                // -2147483640 and the parse passes.
                if (result < limit + digit) {
                    return null
                }
                result -= digit
                index++
            }
            return if (isNegative) result else -result
        }
    }
}
