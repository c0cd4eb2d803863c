/*
 * Base for injected dialogs that share one class and choose their behaviour by variant, in six
 * branches (0 to 4 and a default). The variant picks the layout passed to the superclass, the init
 * helper that runs, and the concrete subclass whose fields get injected. On attach, the superclass
 * attaches first. A ComponentContextWrapper is then built lazily around the attached context, and
 * injectMembers pulls dependencies from the FragmentCImpl that provide() returns after creating
 * the ComponentManager once under componentLock. getContext and onGetLayoutInflater hand out
 * wrapper contexts, and the injected flag plus the stored wrapper make repeated attaches reuse
 * existing state.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.selvovo.com.R;
import app.selvovo.com.presentation.comeback.ComebackRewardedDialog;
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment;
import app.di.FragmentCImpl;
import app.provider.Provider2;
import app.shop.ShopRpcKt;
import app.ui.dialogs.ConfirmAdDialogInjector;
import app.ui.dialogs.ConfirmAdDialogFragment;
import app.ui.views.ViewModelFactories;
import app.marketplace.chest.ConfirmPurchaseDialogInjector;
import app.coroutines2.InAppMessageManager;
import app.util.MiscUtils;
import billing3.BillingService;
import certificates.CertificatePreviewDialog;
import certificates.CertificatePreviewDialogInjector;
import certificates.CertificateShareDialog;
import certificates.CertificateShareDialogInjector;
import comeback.ComebackRewardedDialogInjector;
import ads.reward.RewardAdManager;
import ads.reward.RewardFacade;
import localization.LocalizationManager;
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import ui.InAppMessageDialog;

/**
 * A subclass must be the concrete type that injectMembers casts to for its variant, for example a
 * CertificateShareDialog for variant 1, or the cast throws ClassCastException.
 */
public abstract class HiltInjectedDialog extends InAppMessageDialog implements Provider2 {
    /**
     * Fixed at construction; every overridden method switches on it.
     */
    public final int variant;

    // Layout used by each dialog variant; variant 0 falls through to the roulette layout.
    private static int layoutFor(int v) {
        // Only variant 5 gets confirm_ad_dialog; negative values and values above 5 share the
        // roulette layout with variant 0.
        switch (v) {
            case 1:  return R.layout.tournament_certificate_name_dialog;
            case 2:  return R.layout.tournament_certificate_preview_dialog;
            case 3:  return R.layout.comeback_rewarded_dialog;
            case 4:  return R.layout.marketplace_confirm_purchase_dialog;
            case 5:  return R.layout.confirm_ad_dialog;
            default: return R.layout.roulette_rewarded_dialog;
        }
    }

    /**
     * Built by the initContext helpers on the first attach or getContext call with a host context,
     * then reused and returned from getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Read from ShopRpcKt.isFragmentContextFixEnabled when the wrapper is built. While false,
     * getContext returns null once the superclass context is null; while true, it keeps returning
     * the existing wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully constructed
     * ComponentManager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Lets injectMembers run its body once per instance, even though both onAttach overloads call
     * it.
     */
    public boolean injected;

    public HiltInjectedDialog(int i) {
        // layoutFor is static because no instance field can be read before super() returns, so the
        // layout depends only on the argument.
        super(layoutFor(i));
        variant = i;
        disableGetContextFix = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Double-checked lazy creation: the unlocked null test skips the lock once the manager exists,
     * and the second test inside the lock stops two threads from each creating one. All five
     * helpers and provide's case 0 write the same field, so whichever runs first creates the
     * single manager for this dialog. Used by variant 2.
     */
    private final Object ensureComponentManagerB() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Same lazy creation as ensureComponentManagerB; used by variant 3.
     */
    private final Object ensureComponentManagerC() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Same lazy creation; used by variant 4.
     */
    private final Object ensureComponentManagerD() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Same lazy creation; used by variant 5 and above.
     */
    private final Object ensureComponentManagerE() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Same lazy creation; used by variant 1.
     */
    private final Object ensureComponentManagerA() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    /**
     * Returns the component of this dialog's ComponentManager, creating the manager on first use.
     * injectMembers casts the result to FragmentCImpl, so that is the type the component must
     * have.
     */
    @Override
    public final Object provide() {
        switch (variant) {
            case 0: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManager(this);
                        }
                    }
                }
                return componentManager.getComponent();
            }
            case 1: {
                return ensureComponentManagerA();
            }
            case 2: {
                return ensureComponentManagerB();
            }
            case 3: {
                return ensureComponentManagerC();
            }
            case 4: {
                return ensureComponentManagerD();
            }
            default: {
                return ensureComponentManagerE();
            }
        }
    }

    /**
     * Returns null when the superclass context is null and the fix flag is off; otherwise it
     * ensures the wrapper exists and returns it. When the superclass context is null and the flag
     * is on, the wrapper returned is the one built earlier. The flag only becomes true in the same
     * step that stores the wrapper.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                // Variant 0 uses initContextD, the same helper its onAttach branches use; the
                // helper letters don't follow the variant numbers.
                initContextD();
                return componentContext;
            }
            case 1: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initContextA();
                return componentContext;
            }
            case 2: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initContextB();
                return componentContext;
            }
            case 3: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initContextC();
                return componentContext;
            }
            case 4: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initContextE();
                return componentContext;
            }
            default: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initContextF();
                return componentContext;
            }
        }
    }

    /**
     * Every variant passes this dialog and the superclass default factory to
     * ViewModelFactories.createInjectorFactory, so view models created through the default factory
     * go through that factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return ViewModelFactories.createInjectorFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * Only the first call, while componentContext is null, builds the wrapper and reads the fix
     * flag; later calls keep both. The wrapper therefore stays bound to the first host context. It
     * needs super.getContext() to be the attached host, which is why onAttach calls it after
     * super.onAttach. Used by variant 1.
     */
    public void initContextA() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Same as initContextA; used by variant 2.
     */
    public void initContextB() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Same as initContextA; used by variant 3.
     */
    public void initContextC() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Same as initContextA; used by variant 0.
     */
    public void initContextD() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Same as initContextA; used by variant 4.
     */
    public void initContextE() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Same as initContextA; used by variant 5 and above.
     */
    public void initContextF() {
        if (componentContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            componentContext = contextWrapper;
            disableGetContextFix = ShopRpcKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    /**
     * Every variant takes localization and the in-app message manager from appComponent of the
     * FragmentCImpl returned by provide(), then stores them on the concrete subclass chosen by
     * variant.
     */
    public final void injectMembers() {
        switch (variant) {
            case 0: {
                if (!injected) {
                    // The flag is set before anything is fetched, so if a provider throws, later
                    // attaches don't retry the injection.
                    injected = true;
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((FilterSpec) provide());
                    ((RouletteWinDialog) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((RouletteWinDialog) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                    // The instance is requested but not stored.
                    RewardAdManager rewardAdManager = (RewardAdManager) fragmentCImpl.activityComponent.rewardAdManager.get();
                }
                break;
            }
            case 1: {
                if (!injected) {
                    injected = true;
                    // Variant 1 also takes a RewardFacade from the activity component.
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((CertificateShareDialogInjector) provide());
                    ((CertificateShareDialog) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((CertificateShareDialog) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                    ((CertificateShareDialog) this).admobRewardedAdLoader2 = (RewardFacade) fragmentCImpl.activityComponent.rewardFacade.get();
                }
                break;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    // Variant 2 injects only the two shared fields.
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((CertificatePreviewDialogInjector) provide());
                    ((CertificatePreviewDialog) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((CertificatePreviewDialog) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                }
                break;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    // Variant 3 also takes a RewardFacade, stored in admobRewardedAdLoader.
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((ComebackRewardedDialogInjector) provide());
                    ((ComebackRewardedDialog) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((ComebackRewardedDialog) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                    ((ComebackRewardedDialog) this).admobRewardedAdLoader = (RewardFacade) fragmentCImpl.activityComponent.rewardFacade.get();
                }
                break;
            }
            case 4: {
                if (!injected) {
                    injected = true;
                    // Variant 4 stores the BillingService from appEventsProvider in
                    // dialogCallback.
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((ConfirmPurchaseDialogInjector) provide());
                    ((ConfirmPurchaseDialogFragment) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((ConfirmPurchaseDialogFragment) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                    ((ConfirmPurchaseDialogFragment) this).dialogCallback = (BillingService) fragmentCImpl.appComponent.appEventsProvider.get();
                }
                break;
            }
            default: {
                if (!injected) {
                    injected = true;
                    // Variant 5 and above inject only the two shared fields.
                    FragmentCImpl fragmentCImpl = (FragmentCImpl) ((ConfirmAdDialogInjector) provide());
                    ((ConfirmAdDialogFragment) this).localization = (LocalizationManager) fragmentCImpl.appComponent.localizationProvider.get();
                    ((ConfirmAdDialogFragment) this).inAppMessageController = (InAppMessageManager) fragmentCImpl.appComponent.analyticsSource.get();
                }
                break;
            }
        }
    }

    /**
     * Every variant clones the superclass inflater onto a ComponentContextWrapper built from that
     * inflater and this dialog. Views inflated by this dialog then get the wrapper as their
     * context instead of the plain host.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
            case 2: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
            case 3: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
            case 4: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
            default: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
            }
        }
    }

    /**
     * Order matters: the superclass attaches first so super.getContext() is the new host, then the
     * wrapper is built, then injection runs. Injection calls provide() and creates the
     * ComponentManager.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0: {
                super.onAttach(context);
                initContextD();
                injectMembers();
                break;
            }
            case 1: {
                super.onAttach(context);
                initContextA();
                injectMembers();
                break;
            }
            case 2: {
                super.onAttach(context);
                initContextB();
                injectMembers();
                break;
            }
            case 3: {
                super.onAttach(context);
                initContextC();
                injectMembers();
                break;
            }
            case 4: {
                super.onAttach(context);
                initContextE();
                injectMembers();
                break;
            }
            default: {
                super.onAttach(context);
                initContextF();
                injectMembers();
                break;
            }
        }
    }

    /**
     * Same steps as the Context overload, plus a check that a re-attach comes from the same
     * activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                // notAttached is true only while no wrapper exists, so the first attach always
                // passes the check.
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                // On a later attach, the activity found from the existing wrapper must be this
                // activity. initContext would otherwise keep a wrapper around the previous host.
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextD();
                injectMembers();
                break;
            }
            case 1: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextA();
                injectMembers();
                break;
            }
            case 2: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextB();
                injectMembers();
                break;
            }
            case 3: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextC();
                injectMembers();
                break;
            }
            case 4: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextE();
                injectMembers();
                break;
            }
            default: {
                super.onAttach(activity);
                ComponentContextWrapper currentContext = componentContext;
                boolean notAttached = true;
                if (currentContext != null) {
                    notAttached = false;
                }
                MiscUtils.checkArgument(notAttached || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextF();
                injectMembers();
                break;
            }
        }
    }
}
