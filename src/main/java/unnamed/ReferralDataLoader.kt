/*
 * Loads referral data and then withdrawals through two call invocations, writing the results into
 * the three x21 holders. A referral failure stores its message in errorMessage but does not stop
 * the withdrawals request. A withdrawals failure returns silently and leaves withdrawalsList
 * unchanged.
 */
package unnamed

import com.pridalor.app.data.ReferralResponse
import com.pridalor.app.data.WithdrawalsResponse
import com.pridalor.app.data.call

class ReferralDataLoader(
    referralData: x21,
    errorMessage: x21,
    withdrawalsList: x21,
    ) {
    val referralData: x21 = referralData
    val errorMessage: x21 = errorMessage
    val withdrawalsList: x21 = withdrawalsList
    suspend operator fun invoke() {
        val referralResult = call(SuspendBlock(2, null, 13.toByte()))
        if (referralResult.isSuccess) {
            this.referralData.value = referralResult.getOrNull() as ReferralResponse?
        }

        val error = referralResult.exceptionOrNull()
        if (error != null) {
            this.errorMessage.value = error.message
        }

        val withdrawalsResult = call(SuspendBlock(2, null, 14.toByte()))
        if (withdrawalsResult.isFailure) {
            return
        }

        // The cast is to a non-null WithdrawalsResponse, so a successful result holding null
        // throws here.
        val withdrawals = (withdrawalsResult.getOrNull() as WithdrawalsResponse).withdrawals
        this.withdrawalsList.value = withdrawals
    }
}
