package app.cache

import com.bumptech.glide.c_2

object AppConstants {

    // Allowed domains
    @JvmField
    val allowedDomains: List<String> = listOf("wellbeing.example")

    // Instruction PDF URL for the language of the app locale
    @JvmField
    val instructionUrl: String = run {
        // Computed once when the object is first loaded, so a later locale change does not alter
        // the URL.
        val languageCode = c_2.A().language.uppercase()
        "https://storage.googleapis.com/static.wellbeing.example/docs/Instruction_for_Use_INT_$languageCode.pdf"
    }
}
