/*
 * Hosts the app's Compose UI. The activity applies edge-to-edge system bars, then its composables
 * show either auth screens or, once Session holds a token, a navigation host, with an update
 * dialog drawn over either when update info arrives. Notification intents from launch and from
 * onNewIntent are parsed into pendingNotificationState, which AppContent collects and hands to a
 * launched effect; a parsable notification id is also reported in the lifecycle's coroutine scope.
 * onResume finishes a deferred APK install once the system allows package installs. The
 * activity-result launcher is registered in the constructor because registration is refused once
 * the lifecycle reaches STARTED.
 */
package com.pridalor.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.data.Lang;
import com.pridalor.app.data.Session;
import com.pridalor.app.data.UpdateInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityRecomposer;
import unnamed.ActivityResultLauncherImpl;
import unnamed.ActivityResultObserver;
import unnamed.ActivityResultRegistry;
import unnamed.AppComposables;
import unnamed.AppGlobals;
import unnamed.BadgeLambda;
import unnamed.CallbackSpec;
import unnamed.ColorConstants;
import unnamed.ComponentActivity;
import unnamed.ComposableFunction;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeLambdas;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.ContextLambda;
import unnamed.ContextMapper;
import unnamed.CoroutineElement;
import unnamed.Coroutines;
import unnamed.Destination;
import unnamed.DialogEffect;
import unnamed.DialogNode;
import unnamed.DialogSetup;
import unnamed.Dialogs;
import unnamed.DispatcherHolder;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.Effects;
import unnamed.FilteredSequence;
import unnamed.Iterables;
import unnamed.IteratorUtils;
import unnamed.Job;
import unnamed.LaunchedBlock;
import unnamed.LifecycleBase;
import unnamed.LifecycleBinding;
import unnamed.LifecycleObserveBlock;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.MutableState;
import unnamed.NavBackStackEntry;
import unnamed.NavController;
import unnamed.NavControllers;
import unnamed.NavGraphArgs;
import unnamed.NavOptionsBuilder;
import unnamed.NotNullPredicate;
import unnamed.NotificationOpenedBlock;
import unnamed.Numbers;
import unnamed.PendingNotification;
import unnamed.PendingState;
import unnamed.Placeholders;
import unnamed.Preconditions;
import unnamed.Predicates;
import unnamed.RecomposeScope;
import unnamed.ResourceBooleanReader;
import unnamed.ScopeHolder;
import unnamed.SelfUpdater;
import unnamed.SequenceIterable;
import unnamed.SharedLambdas;
import unnamed.SlotKey;
import unnamed.StateCallbacks;
import unnamed.StateCollection;
import unnamed.StateFactory;
import unnamed.StateFlow;
import unnamed.StateUtils;
import unnamed.SuspendBlock;
import unnamed.SystemBarStyle;
import unnamed.UnitValue;
import unnamed.UpdateActionLambda;
import unnamed.UpdateBodyLambda;
import unnamed.UpdateCheckBlock;
import unnamed.UpdateDialogProperties;
import unnamed.UpdateDialogRecomposer;
import unnamed.UpdateLambda;
import unnamed.ViewLayoutDefaults;
import unnamed.ViewTreeOwners;
import unnamed.ViewTreeSavedState;

public final class MainActivity extends ComponentActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Starts as null and is only set by handleNotificationIntent; AppContent collects it and
     * restarts its launched effect whenever the value changes.
     */
    public final PendingState pendingNotificationState = StateFactory.mutableStateOf(null);
    /**
     * Built at the end of the constructor with the same registry, key and contract as the observer
     * registered there, so a launch and its result meet under one key.
     */
    public final ActivityResultLauncherImpl activityResultLauncher;

    /**
     * Registers with activityResultRegistry under a key "activity_rq#N", where N comes from
     * nextKey.getAndIncrement(), gives the key a request code and binds a result observer to the
     * activity's lifecycle. Each construction takes a fresh N, so instances never share a key.
     */
    public MainActivity() {
        SlotKey contract = new SlotKey((byte) 20);
        CallbackSpec callback = new CallbackSpec((byte) 14);
        ActivityResultRegistry activityResultRegistry = this.activityResultRegistry;
        activityResultRegistry.getClass();
        String key = "activity_rq#" + nextKey.getAndIncrement();
        LinkedHashMap linkedHashMap = activityResultRegistry.keyToLifecycleContainers;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // CREATED or any earlier state passes this check; STARTED, RESUMED or any state ordered
        // after them throws with the message built below.
        if (lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            StringBuilder sb = new StringBuilder("LifecycleOwner ");
            sb.append(this);
            sb.append(" is attempting to register while current state is ");
            sb.append(lifecycleRegistry.currentState);
            sb.append(". LifecycleOwners must call register before they are STARTED.");
            throw new IllegalStateException(sb.toString().toString());
        }
        Map map = activityResultRegistry.requestCodeToKey;
        LinkedHashMap linkedHashMap2 = activityResultRegistry.keyToRequestCode;
        // A key that already has a request code keeps it; only a new key gets one, and it is
        // stored in both requestCodeToKey and keyToRequestCode so either side can be looked up
        // from the other.
        if ((Integer) linkedHashMap2.get(key) == null) {
            // Pick the first generated request code that is not taken yet.
            Predicates generator = Predicates.ANY;
            FilteredSequence sequence = new FilteredSequence(generator, new NotNullPredicate((byte) 17), (byte) 2);
            Iterator iterator = new SequenceIterable(sequence).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    Preconditions.noSuchElement("Sequence contains no element matching the predicate.");
                    throw null;
                }
                number = (Number) iterator.next();
            } while (map.containsKey(number.intValue()));
            int intValue = number.intValue();
            map.put(intValue, key);
            linkedHashMap2.put(key, intValue);
        }
        // An existing binding for the key is reused so all observers for that key sit in one list;
        // otherwise a new binding wraps the activity's lifecycleRegistry.
        LifecycleBinding lifecycleBinding = (LifecycleBinding) linkedHashMap.get(key);
        lifecycleBinding = lifecycleBinding == null ? new LifecycleBinding(lifecycleRegistry) : lifecycleBinding;
        ActivityResultObserver activityResultObserver = new ActivityResultObserver(activityResultRegistry, key, callback, contract);
        lifecycleBinding.observer.observe(activityResultObserver);
        lifecycleBinding.observers.add(activityResultObserver);
        linkedHashMap.put(key, lifecycleBinding);
        this.activityResultLauncher = new ActivityResultLauncherImpl(activityResultRegistry, key, contract, (byte) 1);
    }

    /**
     * Pops the top entry only when it is RESUMED and some entry beneath it is not a DialogNode.
     * Example: [Home, Details] pops Details; [Home] and [DialogA, Details] pop nothing, since no
     * non-dialog entry lies below the top.
     */
    public static void popBackIfNotDialog(NavController navController) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) navController.backQueue.getValue();
        NavBackStackEntry navBackStackEntry2 = null;
        LifecycleRegistry lifecycle;
        LifecycleState state;
        if (navBackStackEntry != null && (lifecycle = navBackStackEntry.lifecycle) != null) {
            state = lifecycle.currentState;
        } else {
            state = null;
        }
        // An empty back stack, an entry without a lifecycle, or any state other than RESUMED
        // leaves the call with no effect.
        if (state == LifecycleState.RESUMED) {
            Iterator it = Iterables.reversed(navController.backQueue).iterator();
            // The first element of the reversed queue is the top entry itself, so it is skipped
            // and only entries beneath it are searched.
            if (it.hasNext()) {
                it.next();
            }
            Iterator it2 = ((SequenceIterable) IteratorUtils.asSequence(it)).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (!(((NavBackStackEntry) next).destination instanceof DialogNode)) {
                    navBackStackEntry2 = (NavBackStackEntry) next;
                    break;
                }
            }
            if (navBackStackEntry2 != null) {
                navController.popBackStack();
            }
        }
    }

    /**
     * Navigates to the route str only when the top entry is RESUMED; with an empty stack or any
     * other state the call is ignored.
     */
    public static void navigateIfResumed(NavController navController, String str) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) navController.backQueue.getValue();
        LifecycleRegistry lifecycle;
        LifecycleState state;
        if (navBackStackEntry != null && (lifecycle = navBackStackEntry.lifecycle) != null) {
            state = lifecycle.currentState;
        } else {
            state = null;
        }
        if (state == LifecycleState.RESUMED) {
            navController.navigate(str, new NavOptionsBuilder((byte) 16));
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        Lang lang = Lang.INSTANCE;
        super.attachBaseContext(lang.wrap(context));
    }

    /**
     * Root content once a token exists. Dirty bit 4 marks a changed activity instance and 2 an
     * unchanged one; example: i = 0 and the same instance gives dirty = 2, so (dirty & 3) == 2 and
     * Composer may skip, while a changed instance gives 4 and the body runs.
     */
    public final void AppContent(int i, Composer composer) {
        composer.startRestartGroup(1403104532);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Destination[] arr = new Destination[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = Arrays.copyOf(arr, 0);
            SharedLambdas saveNavState = SharedLambdas.saveNavState;
            ContextMapper restoreNavState = new ContextMapper(context, (byte) 24);
            NavGraphArgs navGraphArgs = new NavGraphArgs(saveNavState, restoreNavState, (byte) 8);
            // The ContextLambda is rebuilt only when the local Context instance changes; otherwise
            // the remembered one is passed to rememberNavController.
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Placeholders.EmptySlot) {
                rememberedValue = new ContextLambda(context, (byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            NavController navController = (NavController) NavControllers.rememberNavController(inputs, navGraphArgs, (ComposableFunction) rememberedValue, composer, 0, 4);
            MutableState collectFlowIn = StateCollection.collectFlowIn(this.pendingNotificationState, composer);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Placeholders.EmptySlot) {
                // Remembered once and initialised to null; the same state object goes to both
                // DialogEffect and DialogSetup, linking the effect to the NavHost content.
                rememberedValue2 = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            PendingNotification pendingNotification = (PendingNotification) collectFlowIn.getValue();
            // The effect block is rebuilt if the collected state, the nav controller or the
            // activity changes, and launchedEffect is keyed on pendingNotification, so every new
            // value (including null) restarts it.
            boolean changed = composer.changed(collectFlowIn) | composer.changedInstance(navController) | composer.changedInstance(this);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Placeholders.EmptySlot) {
                DialogEffect dialogEffect = new DialogEffect(navController, this, collectFlowIn, mutableState, null, (byte) 1);
                composer.updateRememberedValue(dialogEffect);
                rememberedValue3 = dialogEffect;
            }
            Effects.launchedEffect(composer, (SuspendBlock) rememberedValue3, pendingNotification);
            boolean changed2 = composer.changedInstance(this) | composer.changedInstance(navController);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == Placeholders.EmptySlot) {
                rememberedValue4 = new DialogSetup(this, navController, mutableState);
                composer.updateRememberedValue(rememberedValue4);
            }
            AppComposables.NavHost(navController, null, null, null, null, null, null, (ContentLambda) rememberedValue4, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the scope calls back through ActivityRecomposer with the same i.
            endRestartGroup.updateScope = new ActivityRecomposer(this, i, (byte) 0);
        }
    }

    /**
     * Chooses between auth screens and AppContent from Session's token flow, starts the update
     * check once, and overlays UpdateDialog whenever the remembered update state holds UpdateInfo.
     * Each branch opens its own replaceable group key so their remembered slots never mix.
     */
    public final void AuthOrUpdateContent(int i, Composer composer) {
        composer.startRestartGroup(-626215616);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Session session = Session.INSTANCE;
            StateFlow collectFlowIn = StateCollection.collectFlowIn(session.getTokenFlow(), composer);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Placeholders.EmptySlot) {
                rememberedValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            // Remembered state for update info; UpdateCheckBlock receives it, and the dialog below
            // shows while it is non-null.
            StateFlow stateFlow = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Placeholders.EmptySlot) {
                rememberedValue2 = new UpdateCheckBlock(stateFlow, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // UnitValue never changes, so the check starts when this content enters composition
            // and is not restarted by later recompositions.
            Effects.launchedEffect(composer, (SuspendBlock) rememberedValue2, UnitValue.INSTANCE);
            if (((String) collectFlowIn.getValue()) == null) {
                composer.startReplaceableGroup(1749256362);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == Placeholders.EmptySlot) {
                    // The starting screen is chosen once: a stored phone gives "login", otherwise
                    // "register". Being remembered, it is not reset if the phone changes later.
                    rememberedValue3 = StateUtils.mutableStateOf(session.getPhone() != null ? "login" : "register");
                    composer.updateRememberedValue(rememberedValue3);
                }
                MutableState mutableState = (MutableState) rememberedValue3;
                String str = (String) mutableState.getValue();
                // Any value other than "login" or "forgot", including "register", falls through to
                // RegisterScreen.
                if (AppComposables.areEqual(str, "login")) {
                    composer.startReplaceableGroup(-497755371);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == Placeholders.EmptySlot) {
                        rememberedValue4 = new StateCallbacks(mutableState, (byte) 13);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposableFunction composableFunction = (ComposableFunction) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == Placeholders.EmptySlot) {
                        rememberedValue5 = new StateCallbacks(mutableState, (byte) 14);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    AppComposables.LoginScreen(composableFunction, (ComposableFunction) rememberedValue5, composer, 54);
                    composer.endReplaceableGroup(false);
                } else if (AppComposables.areEqual(str, "forgot")) {
                    composer.startReplaceableGroup(-497751757);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == Placeholders.EmptySlot) {
                        rememberedValue6 = new StateCallbacks(mutableState, (byte) 15);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    AppComposables.ForgotScreen((ComposableFunction) rememberedValue6, composer, 6);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-497749328);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == Placeholders.EmptySlot) {
                        rememberedValue7 = new StateCallbacks(mutableState, (byte) 16);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    AppComposables.RegisterScreen((ComposableFunction) rememberedValue7, composer, 6);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1749721579);
                String str2 = (String) collectFlowIn.getValue();
                boolean changedInstance = composer.changedInstance(this);
                Object rememberedValue8 = composer.rememberedValue();
                if (changedInstance || rememberedValue8 == Placeholders.EmptySlot) {
                    // Keyed on the token string, so LaunchedBlock restarts each time the token
                    // changes to a new non-null value.
                    rememberedValue8 = new LaunchedBlock(this, null, (byte) 2);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Effects.launchedEffect(composer, (SuspendBlock) rememberedValue8, str2);
                // dirty & 0xe passes only this method's instance-change bits on as AppContent's i.
                AppContent(dirty & 0xe, composer);
                composer.endReplaceableGroup(false);
            }
            UpdateInfo updateInfo = (UpdateInfo) stateFlow.getValue();
            // An empty group is still opened when there is no update, so both cases close with the
            // shared endReplaceableGroup below.
            if (updateInfo == null) {
                composer.startReplaceableGroup(1749918490);
            } else {
                composer.startReplaceableGroup(1749918491);
                boolean changedInstance2 = composer.changedInstance(updateInfo);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue9 == Placeholders.EmptySlot) {
                    // Rebuilt when the UpdateInfo instance changes; it holds both the info and the
                    // remembered state.
                    rememberedValue9 = new UpdateLambda(updateInfo, stateFlow, (byte) 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ComposableFunction composableFunction2 = (ComposableFunction) rememberedValue9;
                // Bits 1 to 3 of dirty are shifted into 7 to 9 (mask 0x380), UpdateDialog's slot
                // for the activity. Example: dirty = 4 gives 4 << 6 = 256, which UpdateDialog
                // reads as a changed instance.
                UpdateDialog(updateInfo, composableFunction2, composer, UpdateInfo.$stable | dirty << 6 & 0x380);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ActivityRecomposer(this, i, (byte) 3);
        }
    }

    /**
     * Shows an AlertDialog for one UpdateInfo. Dirty bits 1 to 3 track updateInfo, 4 to 6
     * composableFunction and 7 to 9 the activity.
     */
    public final void UpdateDialog(UpdateInfo updateInfo, ComposableFunction composableFunction, Composer composer, int i) {
        int dirty;
        composer.startRestartGroup(1146364180);
        // Runs only when the caller left the updateInfo bits blank; bit 8 chooses an instance
        // comparison over changed().
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(updateInfo) : composer.changedInstance(updateInfo)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(composableFunction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // 147 masks the force bit plus the "unchanged" marks 2, 16 and 128. Example: dirty = 146
        // (all unchanged) may skip; dirty = 4|16|128 = 148 gives 148 & 147 = 144, so the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The updater registered under "self-update" feeds both the body and the action
            // lambdas.
            SelfUpdater selfUpdater = (SelfUpdater) AppGlobals.updaters.get("self-update");
            // Both boolean flags are !force, so a forced update builds the properties with both
            // false.
            UpdateDialogProperties dialogProperties = new UpdateDialogProperties(4, !updateInfo.getForce(), !updateInfo.getForce());
            long j = ColorConstants.Transparent;
            ComposableLambdaImpl composableLambdaImpl = null;
            // A forced update leaves the fourth AlertDialog slot null; otherwise
            // composableFunction is wrapped and remembered for that slot.
            if (updateInfo.getForce()) {
                composer.startReplaceableGroup(2052145257);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2144408655);
                composableLambdaImpl = ComposeLambdas.rememberLambda(-1678510654, new ComposableLambda(composableFunction, (byte) 5), composer);
                composer.endReplaceableGroup(false);
            }
            // The first lambda is rebuilt when updateInfo is marked changed ((dirty & 0xe) == 4,
            // or bit 8 with a new instance) or composableFunction is marked changed ((dirty &
            // 0x70) == 32).
            boolean changed = ((dirty & 0xe) == 4 || ((dirty & 8) != 0 && composer.changedInstance(updateInfo))) | (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Placeholders.EmptySlot) {
                rememberedValue = new UpdateLambda(updateInfo, composableFunction, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Dialogs.AlertDialog((ComposableFunction) rememberedValue, ComposeLambdas.rememberLambda(-2005876276, new UpdateBodyLambda(selfUpdater, this, updateInfo, (byte) 2), composer), null, composableLambdaImpl, ComposeLambdas.rememberLambda(103820616, new BadgeLambda(updateInfo, (byte) 3), composer), ComposeLambdas.rememberLambda(1704986663, new UpdateActionLambda(updateInfo, selfUpdater, (byte) 4), composer), null, j, 0L, 0L, 0L, dialogProperties, composer, 1769520, 7828);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this with the same arguments and the original i.
            endRestartGroup.updateScope = new UpdateDialogRecomposer(this, updateInfo, composableFunction, i);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ResourceBooleanReader resourceBooleanReader = ResourceBooleanReader.INSTANCE;
        SystemBarStyle systemBarStyle = new SystemBarStyle(0, 0, resourceBooleanReader);
        SystemBarStyle systemBarStyle2 = new SystemBarStyle(-419430401, -2145707237, resourceBooleanReader);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        // Both flags are read from the same decorView resources and passed to applySystemBars.
        boolean booleanValue = (Boolean) resourceBooleanReader.read(resources);
        Resources resources2 = decorView.getResources();
        boolean booleanValue2 = (Boolean) resourceBooleanReader.read(resources2);
        int i = Build.VERSION.SDK_INT;
        // Example: SDK 30 or above picks EdgeToEdgeImpl, 29 EdgeToEdgeApi29, 28 EdgeToEdgeApi28,
        // and 27 or lower EdgeToEdgeBase.
        EdgeToEdgeBase edgeToEdgeImpl = i >= Build.VERSION_CODES.R ? new EdgeToEdgeImpl() : i >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi29() : i >= Build.VERSION_CODES.P ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
        Window window = getWindow();
        window.getClass();
        edgeToEdgeImpl.applySystemBars(systemBarStyle, systemBarStyle2, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        window2.getClass();
        edgeToEdgeImpl.adjustWindow(window2);
        super.onCreate(bundle);
        handleNotificationIntent(getIntent());
        ActivityRecomposer activityRecomposer = new ActivityRecomposer(this, (byte) 1);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-978775634, true, activityRecomposer);
        // If the content frame already holds a ComposeView, it gets the new content and the method
        // returns, skipping the owner tags and setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambdaImpl);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambdaImpl);
        View decorView3 = getWindow().getDecorView();
        // Each owner tag is set only when none is found, so existing owners are kept; they are in
        // place before setContentView, as Compose looks them up from the view tree.
        if (StateUtils.findViewTreeLifecycleOwner(decorView3) == null) {
            decorView3.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeOwners.findViewTreeViewModelStoreOwner(decorView3) == null) {
            decorView3.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.findViewTreeSavedStateRegistryOwner(decorView3) == null) {
            decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, ViewLayoutDefaults.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        File file = AppGlobals.pendingApk;
        if (file != null) {
            Context context = AppGlobals.appContext;
            if (context == null) {
                AppComposables.throwUninitialized("app");
                throw null;
            }
            if (context.getPackageManager().canRequestPackageInstalls()) {
                // pendingApk is cleared before installApk, so a later resume does not start the
                // same install again.
                AppGlobals.pendingApk = null;
                AppGlobals.installApk(this, file);
                // The install has started: the dialog no longer asks to allow installs.
                ((SelfUpdater) AppGlobals.updaters.get("self-update")).status.setValue(null);
            }
        }
    }

    /**
     * Returns with no effect when the intent, its extras or the "type" extra is null.
     */
    public final void handleNotificationIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String type = extras.getString("type");
                if (type != null) {
                    String string = extras.getString("notificationId");
                    if (string != null) {
                        // An unparsable notificationId skips the report, but the type is still
                        // handled below.
                        Long longOrNull = Numbers.toLongOrNull(string);
                        if (longOrNull != null) {
                            long notificationId = longOrNull.longValue();
                            LifecycleBase lifecycle = this.lifecycleRegistry;
                            lifecycle.getClass();
                            AtomicReference scopeRef = (AtomicReference) ((ScopeHolder) lifecycle.scopeHolder).scopeRef;
                            LifecycleScope lifecycleScope;
                            // Reuse the lifecycle's coroutine scope, creating it once if missing.
                            findScope:
                            while (true) {
                                lifecycleScope = (LifecycleScope) scopeRef.get();
                                if (lifecycleScope != null) {
                                    break;
                                }
                                Job job = StateUtils.newJob();
                                CoroutineElement coroutineContext = Dialogs.plus(job, DispatcherHolder.main.immediate);
                                lifecycleScope = new LifecycleScope(lifecycle, coroutineContext);
                                do {
                                    // Only the caller whose compareAndSet installs the scope
                                    // launches LifecycleObserveBlock. If another caller stored one
                                    // first, the inner loop exits on a non-null get and the outer
                                    // loop reads that scope.
                                    if (scopeRef.compareAndSet(null, lifecycleScope)) {
                                        Coroutines.launch(lifecycleScope, DispatcherHolder.main.immediate, new LifecycleObserveBlock(lifecycleScope, null, (byte) 2), 2);
                                        break findScope;
                                    }
                                } while (scopeRef.get() == null);
                            }
                            // Reports the opened notification on the lifecycle scope, whether it
                            // was found or just created.
                            Coroutines.launch(lifecycleScope, null, new NotificationOpenedBlock(notificationId, null), 3);
                        }
                    }
                    int hashCode = type.hashCode();
                    PendingState pendingState = this.pendingNotificationState;
                    // The hash is checked first and equals confirms it; example: "support" yields
                    // PendingNotification(null, 4).
                    if (hashCode == -1854767153) {
                        if (type.equals("support")) {
                            PendingNotification pendingNotification = new PendingNotification(null, 4);
                            pendingState.update(null, pendingNotification);
                        }
                    } else if (hashCode == -80148248 ? type.equals("general") : hashCode == 570112924 && type.equals("gift_code")) {
                        String string2 = extras.getString("giftCodeId");
                        Long giftCodeId = string2 != null ? Numbers.toLongOrNull(string2) : null;
                        PendingNotification pendingNotification2 = new PendingNotification(giftCodeId, 6);
                        pendingState.update(null, pendingNotification2);
                    }
                    // With "type" removed, a later call with the same intent object finds no type
                    // and returns early.
                    intent.removeExtra("type");
                }
            }
        }
    }
}
