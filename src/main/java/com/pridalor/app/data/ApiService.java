package com.pridalor.app.data;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    @POST("api/auth/register")
    Object register(@Body RegisterRequest registerRequest, Continuation<? super AuthResponse> kuVar);

    @POST("api/auth/login")
    Object login(@Body LoginRequest loginRequest, Continuation<? super AuthResponse> kuVar);

    @POST("api/auth/forgot")
    Object forgot(@Body ForgotRequest forgotRequest, Continuation<? super ForgotResponse> kuVar);

    @GET("api/me")
    Object me(Continuation<? super MeResponse> kuVar);

    @GET("api/referrals")
    Object referrals(Continuation<? super ReferralResponse> kuVar);

    /**
     * checkin and claimCheckin share one path and differ only by verb: GET reads the state and
     * POST claims it.
     */
    @GET("api/checkin")
    Object checkin(Continuation<? super CheckinResponse> kuVar);

    @POST("api/checkin")
    Object claimCheckin(Continuation<? super CheckinResponse> kuVar);

    @GET("api/apps")
    Object apps(Continuation<? super AppsResponse> kuVar);

    /**
     * The Path name must match the {id} placeholder in the path, or the id cannot be filled in.
     */
    @POST("api/apps/{id}/download")
    Object download(@Path("id") long j, Continuation<? super DownloadResponse> kuVar);

    /**
     * Calls typed Continuation<Object> declare no response model, so callers get an untyped
     * result.
     */
    @POST("api/app/open")
    Object appOpen(@Body AppOpenRequest appOpenRequest, Continuation<Object> kuVar);

    @POST("api/withdrawals")
    Object withdraw(@Body WithdrawRequest withdrawRequest, Continuation<Object> kuVar);

    @GET("api/withdrawals")
    Object withdrawals(Continuation<? super WithdrawalsResponse> kuVar);

    @GET("api/notifications")
    Object notifications(Continuation<? super NotificationsResponse> kuVar);

    @POST("api/notifications/{id}/opened")
    Object notificationOpened(@Path("id") long j, Continuation<Object> kuVar);

    @GET("api/support")
    Object support(Continuation<? super SupportResponse> kuVar);

    @POST("api/support")
    Object sendSupport(@Body SupportSendRequest supportSendRequest, Continuation<? super SupportSendResponse> kuVar);

    @POST("api/me/password")
    Object changePassword(@Body ChangePasswordRequest changePasswordRequest, Continuation<Object> kuVar);

    @POST("api/me/push-token")
    Object pushToken(@Body PushTokenRequest pushTokenRequest, Continuation<Object> kuVar);

    @GET("api/gift-codes")
    Object giftCodes(Continuation<? super GiftCodesResponse> kuVar);

    @POST("api/gift-codes/{id}/copied")
    Object giftCodeCopied(@Path("id") long j, Continuation<Object> kuVar);

    @GET("api/config")
    Object config(Continuation<? super ConfigResponse> kuVar);
}
