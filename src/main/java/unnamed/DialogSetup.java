/*
 * Fills a navigation graph builder with one composable per route and wires each screen to shared
 * callbacks built from the NavController. A Navigator lambda and a back lambda wrap MainActivity's
 * navigateIfResumed and popBackIfNotDialog. The notifications screen's click handler writes a gift
 * code id into dialogState before navigating, and the gift codes screen reads that id back when it
 * composes. invoke only registers routes; the content lambdas run later, during composition.
 */
package unnamed;

import com.pridalor.app.MainActivity;
import com.pridalor.app.data.NotificationDto;

import kotlin.jvm.functions.Function2;

/**
 * The navigation graph: home as the start, then withdraw, notifications, support, referrals, gift
 * codes, check-in and settings. The screens open places through navigateIfResumed and go back
 * through popBackIfNotDialog; the gift codes screen highlights the id in the dialog state.
 */
public final class DialogSetup implements ContentLambda {
    public final MainActivity activity;
    public final NavController navController;
    public final MutableState dialogState;

    public DialogSetup(MainActivity activity, NavController navController, MutableState dialogState) {
        this.activity = activity;
        this.navController = navController;
        this.dialogState = dialogState;
    }

    /**
     * Every route registers through this one helper, which receives its entry and composer
     * arguments as plain objects.
     */
    private static void screen(NavGraphBuilder graph, String route, Function2<Object, Object, Object> content) {
        graph.composable(route, content);
    }

    @Override
    public final Object invoke(Object builder) {
        NavGraphBuilder graph = (NavGraphBuilder) builder;
        NavController nav = this.navController;
        // Every screen receives this same navigator, so each forward move goes through
        // navigateIfResumed.
        Navigator navigator = route -> MainActivity.navigateIfResumed(nav, route);
        yc0 back = () -> {
            MainActivity.popBackIfNotDialog(nav);
            return UnitValue.INSTANCE;
        };
        // A notification that names a gift code opens it.
        jd0 onNotificationClick = new jd0() {
            @Override
            public Object invoke(Object notification) {
                Long giftCodeId = ((NotificationDto) notification).getGiftCodeId();
                if (giftCodeId != null) {
                    // The id must be stored before navigating so that the gift codes screen finds
                    // it when it composes.
                    dialogState.setValue(giftCodeId);
                    navigator.navigate("giftcodes");
                }
                return UnitValue.INSTANCE;
            }
        };
        yc0 openWithdraw = () -> {
            navigator.navigate("withdraw");
            return UnitValue.INSTANCE;
        };
        screen(graph, "home", (entry, c) -> {
            HomeScreenKt.HomeScreen(navigator, (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "withdraw", (entry, c) -> {
            WithdrawalScreenKt.WithdrawalScreen(back, (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "notifications", (entry, c) -> {
            SupportScreens.showNotifications(back, onNotificationClick, (lr) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "support", (entry, c) -> {
            SupportScreens.showSupportForm(back, (lr) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "referrals", (entry, c) -> {
            ReferralsScreenKt.ReferralsScreen(back, openWithdraw, (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "giftcodes", (entry, c) -> {
            // The state is read on each composition of this route; the cast admits null, which is
            // passed on when no id was stored.
            GiftCodesScreenKt.GiftCodesScreen(back, (Long) this.dialogState.getValue(), (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "checkin", (entry, c) -> {
            CheckinScreenKt.CheckinScreen(back, (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        screen(graph, "settings", (entry, c) -> {
            SettingsScreenKt.SettingsScreen(back, navigator, (UiComposer) c, 0);
            return UnitValue.INSTANCE;
        });
        // Routes are registered on the builder as a side effect; the result is only Unit.
        return UnitValue.INSTANCE;
    }
}
