package com.huawei.astp.garsarex.encrypt

/** A key-store encryption or decryption step that cannot be done. */
class CryptoException(message: String?) : Exception(message)
