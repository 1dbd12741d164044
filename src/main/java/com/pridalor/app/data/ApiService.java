package com.pridalor.app.data;

import unnamed.ae0;
import unnamed.db1;
import unnamed.dh;
import unnamed.ku;
import unnamed.qc1;

/**
 * Must stay a non-generic interface with non-generic parents, or Api's initializer rejects it.
 * Paths carry no leading slash so they resolve under the base URL.
 */
public interface ApiService {
    @db1("api/auth/register")
    Object register(@dh RegisterRequest registerRequest, ku<? super AuthResponse> kuVar);

    @db1("api/auth/login")
    Object login(@dh LoginRequest loginRequest, ku<? super AuthResponse> kuVar);

    @db1("api/auth/forgot")
    Object forgot(@dh ForgotRequest forgotRequest, ku<? super ForgotResponse> kuVar);

    @ae0("api/me")
    Object me(ku<? super MeResponse> kuVar);

    @ae0("api/referrals")
    Object referrals(ku<? super ReferralResponse> kuVar);

    @ae0("api/checkin")
    Object checkin(ku<? super CheckinResponse> kuVar);

    /**
     * Same path as checkin(); only the method annotation tells the two calls apart. The same holds
     * for the two "api/withdrawals" methods.
     */
    @db1("api/checkin")
    Object claimCheckin(ku<? super CheckinResponse> kuVar);

    @ae0("api/apps")
    Object apps(ku<? super AppsResponse> kuVar);

    /**
     * The qc1 name must match the {id} placeholder in the path, or the id cannot be filled in.
     */
    @db1("api/apps/{id}/download")
    Object download(@qc1("id") long j, ku<? super DownloadResponse> kuVar);

    @db1("api/app/open")
    Object appOpen(@dh AppOpenRequest appOpenRequest, ku<Object> kuVar);

    @db1("api/withdrawals")
    Object withdraw(@dh WithdrawRequest withdrawRequest, ku<Object> kuVar);

    @ae0("api/withdrawals")
    Object withdrawals(ku<? super WithdrawalsResponse> kuVar);

    @ae0("api/notifications")
    Object notifications(ku<? super NotificationsResponse> kuVar);

    @db1("api/notifications/{id}/opened")
    Object notificationOpened(@qc1("id") long j, ku<Object> kuVar);

    @ae0("api/support")
    Object support(ku<? super SupportResponse> kuVar);

    @db1("api/support")
    Object sendSupport(@dh SupportSendRequest supportSendRequest, ku<? super SupportSendResponse> kuVar);

    @db1("api/me/password")
    Object changePassword(@dh ChangePasswordRequest changePasswordRequest, ku<Object> kuVar);

    @db1("api/me/push-token")
    Object pushToken(@dh PushTokenRequest pushTokenRequest, ku<Object> kuVar);

    @ae0("api/gift-codes")
    Object giftCodes(ku<? super GiftCodesResponse> kuVar);

    @db1("api/gift-codes/{id}/copied")
    Object giftCodeCopied(@qc1("id") long j, ku<Object> kuVar);

    @ae0("api/config")
    Object config(ku<? super ConfigResponse> kuVar);
}
