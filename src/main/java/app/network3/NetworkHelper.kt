/*
 * Holds networking helpers. One builds an OkHttp certificate pinner from the security
 * configuration in BasicConfig. Another drains a channel into a flow collector. The rest rearrange
 * bits through chains of BigNatUtil permute steps, and splitBitPairs uses the mask and shift pairs
 * of compactBits in reverse order.
 */
package app.network3

import logging.Logger
import app.math.BigNatUtil
import com.blankj.utilcode.util.CollectionUtils
import com.huawei.digitalpayment.customer.cache.BasicConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.CertificatePinner
import java.util.concurrent.CancellationException

class NetworkHelper {

    fun buildCertificatePinner(): CertificatePinner? {
        val securityConfig = BasicConfig.getInstance().securityConfig
        // Returns null when there is no security config or its pin list is empty.
        if (securityConfig == null || CollectionUtils.isEmpty(securityConfig.sslPinning)) {
            return null
        } else {
            val builder = CertificatePinner.Builder()
            val list = securityConfig.sslPinning
            val map = HashMap<String, MutableList<String>>()
            // Pins are grouped per domain as "algorithm/hash" strings, e.g. two sha256 entries for
            // one domain become a single add call with two pins.
            for (sslPinningInfo in list) {
                if (map.containsKey(sslPinningInfo.domain) && map[sslPinningInfo.domain] != null) {
                    map[sslPinningInfo.domain]!!.add(sslPinningInfo.algorithm + "/" + sslPinningInfo.hash)
                } else {
                    val strings = ArrayList<String>()
                    strings.add(sslPinningInfo.algorithm + "/" + sslPinningInfo.hash)
                    map[sslPinningInfo.domain] = strings
                }
            }
            for ((key, value) in map) {
                Logger.log()
                builder.add(key, *value.toTypedArray())
            }
            val certificatePinner = builder.build()
            return certificatePinner
        }
    }

    companion object {
        @JvmStatic
        suspend fun <E> collectOrCancel(collector: FlowCollector<E>, channel: ReceiveChannel<E>, cancelOnFinish: Boolean) {
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                if (cancelOnFinish) {
                    channel.cancel(e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply {
                            initCause(e)
                        })
                }
                throw e // rethrow original exception from collector
            }
            if (cancelOnFinish) channel.cancel(null)
        }

        @JvmStatic
        fun compactBits(value: Long): Long {
            // Applies five permuteStepLong steps with shifts 1, 2, 4, 8 and 16 in that order, each
            // with its own mask.
            return BigNatUtil.permuteStepLong(
                BigNatUtil.permuteStepLong(
                    BigNatUtil.permuteStepLong(
                        BigNatUtil.permuteStepLong(
                            BigNatUtil.permuteStepLong(value, 2459565876494606882L, 1),
                            868082074056920076L, 2
                        ),
                        67555025218437360L, 4
                    ),
                    280375465148160L, 8
                ),
                4294901760L, 16
            )
        }

        @JvmStatic
        fun splitBitPairs(n: Int, src: LongArray, out: LongArray) {
            var o = 0
            for (i in 0 until n) {
                val t = BigNatUtil.permuteStepLong(
                    BigNatUtil.permuteStepLong(
                        BigNatUtil.permuteStepLong(
                            BigNatUtil.permuteStepLong(
                                BigNatUtil.permuteStepLong(src[i], 4294901760L, 16),
                                280375465148160L, 8
                            ),
                            67555025218437360L, 4
                        ),
                        868082074056920076L, 2
                    ),
                    2459565876494606882L, 1
                )

                out[o] = t and 0x5555555555555555L          // lower bits
                out[o + 1] = (t ushr 1) and 0x5555555555555555L // upper bits
                o += 2
            }
        }

        @JvmStatic
        fun interleaveBits(value: Int): Long {
            val x = BigNatUtil.permuteStepInt(
                BigNatUtil.permuteStepInt(
                    BigNatUtil.permuteStepInt(
                        BigNatUtil.permuteStepInt(value, 65280, 8),
                        15728880, 4
                    ),
                    202116108, 2
                ),
                572662306, 1
            )

            // Masking with 0x55555555L after toLong discards the sign extension of a negative int.
            return (((x ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and x.toLong())
        }
    }
}
