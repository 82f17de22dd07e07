package colorschema

import app.community.ButtonStyleType

/** Reads a colour schema passed as text (a ButtonStyleType name) back into its type. */
object InterpreterHelper {
    /** Unknown, missing or "null" schemas give the news schema. */
    @JvmStatic
    fun toColorSchemaType(colorSchema: String?): ButtonStyleType =
        ButtonStyleType.values().firstOrNull { it.name.equals(colorSchema, ignoreCase = true) } ?: ButtonStyleType.NEWS
}
