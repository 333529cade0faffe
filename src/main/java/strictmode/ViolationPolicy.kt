package strictmode

class ViolationPolicy(
    val flags: Set<Any>,
    allowedViolations: Map<String, Set<Class<*>>>
) {

    init {
        // Copy of the allowed violations; it is not read afterwards.
        val allowed = LinkedHashMap<String, Set<Class<*>>>()
        for ((key, value) in allowedViolations) {
            allowed[key] = value
        }
    }

    companion object {
        /**
         * A single shared instance with no flags and no allowed violations.
         */
        @JvmField
        val DEFAULT: ViolationPolicy = ViolationPolicy(emptySet(), emptyMap())
    }
}
