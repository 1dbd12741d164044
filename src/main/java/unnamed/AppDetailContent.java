/*
 * Builds the list content of an app detail screen. invoke receives a RegistryHolder and registers
 * keyed sections on it in a fixed order, each wrapped in a ComposableBlock. Some sections are
 * chosen from the values the captured observable states hold at that moment. The title, actions,
 * screenshots section and footer are registered on every call. The announcement, app info, images,
 * version and placeholder sections depend on state. The screenshots list, or NoItems when it is
 * null, also becomes one ranged interval of per-item entries that share the navigator, activity
 * and version state.
 */
package unnamed;

import android.app.Activity;

import com.pridalor.app.data.Announcement;
import com.pridalor.app.data.AppDto;

import java.util.ArrayList;
import java.util.List;

public final class AppDetailContent implements ObjectFunction
{
    public final AppDto app;
    public final List images;
    public final ArrayList screenshots;
    public final ObservableState titleState;
    public final ObservableState announcementState;
    public final Activity activity;
    public final Navigator navigator;
    public final ObservableState versionState;
    public final ActionCallback installer;
    public final ActionCallback downloader;
    public final ObservableState ratingState;
    public final ObservableState reviewState;
    public final ObservableState permissionState;
    public final ObservableState iconState;
    public final ObservableState sizeState;
    public final ObservableState dateState;
    public final ObservableState tagState;
    public final ObservableState extraState;

    /**
     * Stores every collaborator as given. The values inside the states are read only when invoke
     * runs, so each call reflects the states at that moment.
     */
    public AppDetailContent(
        AppDto app,
        List images,
        ArrayList screenshots,
        ObservableState titleState,
        ObservableState announcementState,
        Activity activity,
        Navigator navigator,
        ObservableState versionState,
        ActionCallback installer,
        ActionCallback downloader,
        ObservableState ratingState,
        ObservableState reviewState,
        ObservableState permissionState,
        ObservableState iconState,
        ObservableState sizeState,
        ObservableState dateState,
        ObservableState tagState,
        ObservableState extraState)
    {
        this.app = app;
        this.images = images;
        this.screenshots = screenshots;
        this.titleState = titleState;
        this.announcementState = announcementState;
        this.activity = activity;
        this.navigator = navigator;
        this.versionState = versionState;
        this.installer = installer;
        this.downloader = downloader;
        this.ratingState = ratingState;
        this.reviewState = reviewState;
        this.permissionState = permissionState;
        this.iconState = iconState;
        this.sizeState = sizeState;
        this.dateState = dateState;
        this.tagState = tagState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object holder) {
        RegistryHolder rh = (RegistryHolder) holder;

        // The title section is registered first on every call, under key kind 6.
        RegistryHolder.register(rh, new KeyProvider((byte) 6), new ComposableBlock(-1541390354, true, new TitleSection(this.titleState, (byte) 0)));

        Announcement ann = (Announcement) this.announcementState.getValue();
        Activity act = this.activity;

        // The announcement section is added only when an announcement exists and Texts.isBlank
        // rejects its text. A null announcement or blank text skips the key-12 section.
        if (ann != null && !Texts.isBlank(ann.getText())) {
            RegistryHolder.register(rh, new KeyProvider((byte) 12), new ComposableBlock(1877043635, true, new SectionContent(ann, act, (byte) 1)));
        }

        AppDto app = this.app;
        Navigator nav = this.navigator;
        ObservableState versionState = this.versionState;

        // App info is registered only when app is non-null and the title state holds blank text. A
        // non-blank title suppresses it.
        if (app != null && Texts.isBlank((String) this.titleState.getValue())) {
            RegistryHolder.register(rh, new KeyProvider((byte) 13), new ComposableBlock(-503568164, true, new AppInfoSection(nav, act, app, versionState)));
        }

        RegistryHolder.register(rh, new KeyProvider((byte) 14), new ComposableBlock(31349847, true, new ActionsSection(this.installer, this.downloader, this.ratingState)));

        // An empty image list skips this section. images must be non-null, since isEmpty is called
        // on it directly.
        if (!this.images.isEmpty()) {
            RegistryHolder.register(rh, new KeyProvider((byte) 15), new ComposableBlock(-846451973, true, new SectionContent(this.images, this.reviewState, (byte) 2)));
        }

        ArrayList screenshots = this.screenshots;
        // The screenshots section is registered even when the list is null. The null case is
        // handled again further down.
        RegistryHolder.register(rh, new KeyProvider((byte) 7), new ComposableBlock(-311533962, true, new SectionContent(screenshots, this.reviewState, (byte) 0)));

        String version = (String) this.versionState.getValue();
        // The version section needs a non-null version string, which it receives along with the
        // version state itself and the other detail states.
        if (version != null) {
            RegistryHolder.register(rh, new KeyProvider((byte) 8), new ComposableBlock(997496996, true, new VersionSection(
                version,
                nav,
                this.permissionState,
                this.versionState,
                this.announcementState,
                this.iconState,
                this.sizeState,
                this.dateState,
                this.ratingState,
                this.tagState,
                this.extraState)));
        }

        // The placeholder under key 9 is added only when screenshots is null and the version state
        // also holds null. For example, a null list with a version of "1.2" adds no placeholder.
        if (screenshots == null) {
            if ((String) this.versionState.getValue() == null) {
                RegistryHolder.register(rh, new KeyProvider((byte) 9), Commons.placeholderItem);
            }
        }

        // A null screenshots list falls back to NoItems.INSTANCE, so the interval below is built
        // without a null check.
        List items = screenshots != null ? screenshots : NoItems.INSTANCE;

        KeyProvider itemsFactory = new KeyProvider((byte) 10);
        IndexedKeys keys = new IndexedKeys(itemsFactory, items, (byte) 18);
        ContentTypes contentTypes = new ContentTypes(items, (byte) 1);
        ItemContent itemContent = new ItemContent(items, nav, act, this.versionState);
        ComposableBlock itemBlock = new ComposableBlock(699646206, true, itemContent);

        // Adds items.size() entries as one range. The keys, content types and item block are each
        // built over the same items list, so the count and the per-item lookups line up.
        rh.registry.addRange(items.size(), new ItemInterval(keys, DefaultLambdas.itemSpan, contentTypes, itemBlock));

        // The footer is registered after the item range, so it follows everything above.
        RegistryHolder.register(rh, new KeyProvider((byte) 11), Commons.footerItem);

        return UnitValue.INSTANCE;
    }
}
