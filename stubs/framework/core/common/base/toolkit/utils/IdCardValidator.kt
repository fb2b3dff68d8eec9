// Small working replacement for the toolkit's ID card check: 18-character resident ID, real birth date, ISO 7064 MOD 11-2 check character.
package framework.core.common.base.toolkit.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object IdCardValidator {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"

    fun isValid(idCard: String): Boolean {
        if (!idCard.matches(Regex("\\d{17}[\\dXx]"))) return false
        val birth = try {
            LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE)
        } catch (e: DateTimeParseException) {
            return false
        }
        if (birth.isAfter(LocalDate.now())) return false
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * WEIGHTS[it] }
        return CHECK_CHARS[sum % 11] == idCard[17].uppercaseChar()
    }
}
