package com.huawei.astp.garsarex.websocket.lib.exceptions

class LimitExceededException : InvalidDataException {
    /**
     * Returns the maximum allowed size of the frame.
     *
     * @return the maximum size
     */
    val limit: Int

    /**
     * Constructs an instance of `LimitExceededException`
     * with the exception message.
     *
     * @param s the exception message
     */
    constructor(s: String?) : this(s, Int.MAX_VALUE)

    /**
     * constructor without s sets s to null and limit to a the given one
     *
     * @param limit
     */
    @JvmOverloads
    constructor(limit: Int = Int.MAX_VALUE) : super(1009) {
        // 1009: close code for a message that is too big
        this.limit = limit
    }

    /**
     * Constructs an instance of `LimitExceededException`
     * with the exception message and the maximum size.
     *
     * @param s     the exception message
     * @param limit the maximum allowed size
     */
    constructor(s: String?, limit: Int) : super(1009, s) {
        this.limit = limit
    }

    companion object {
        /**
         * Serializable
         */
        private const val serialVersionUID = -290172580473759963L
    }
}
