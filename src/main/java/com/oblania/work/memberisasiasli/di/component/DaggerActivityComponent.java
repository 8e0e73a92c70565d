/*
 * Wires a presenter into each login, splash, registration, registration-section, profile, home,
 * settings and edit screen of the app. A caller gets a Builder, supplies an ActivityModule and an
 * ApplicationComponent, and calls build, which refuses to finish unless both are present; the
 * component then keeps both for its whole life. Each public inject overload hands the screen to a
 * private inject helper. That helper asks the matching presenter getter for a new presenter and
 * passes it, with the screen, to that screen's MembersInjector. Every presenter is built from the
 * same three parts: the ApplicationComponent's DataManager, plus a disposable and a scheduler
 * provider taken from the ActivityModule.
 */
package com.oblania.work.memberisasiasli.di.component;

import com.oblania.work.memberisasiasli.di.module.ActivityModule;
import com.oblania.work.memberisasiasli.di.module.ActivityModule_ProvideDisposableFactory;
import com.oblania.work.memberisasiasli.di.module.ActivityModule_ProvideSchedulerProvideFactory;
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentActivity;
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentContract;
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentPresenter;
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchActivity;
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchContract;
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchPresenter;
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicileActivity;
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicileActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicileContract;
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicilePresenter;
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityActivity;
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityContract;
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityPresenter;
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantActivity;
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantContract;
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantPresenter;
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialActivity;
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialContract;
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialPresenter;
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormActivity;
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormContract;
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormPresenter;
import com.oblania.work.memberisasiasli.ui.editform.service.EditServiceActivity;
import com.oblania.work.memberisasiasli.ui.editform.service.EditServiceActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.service.EditServiceContract;
import com.oblania.work.memberisasiasli.ui.editform.service.EditServicePresenter;
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaActivity;
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaContract;
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaPresenter;
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsiteActivity;
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsiteActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsiteContract;
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsitePresenter;
import com.oblania.work.memberisasiasli.ui.home.HomeContract;
import com.oblania.work.memberisasiasli.ui.home.HomeFragment;
import com.oblania.work.memberisasiasli.ui.home.HomeFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.home.HomePresenter;
import com.oblania.work.memberisasiasli.ui.login.LoginActivity;
import com.oblania.work.memberisasiasli.ui.login.LoginActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.login.LoginContract;
import com.oblania.work.memberisasiasli.ui.login.LoginPresenter;
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountContract;
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountFragment;
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountPresenter;
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessContract;
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessFragment;
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessPresenter;
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileContract;
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileFragment;
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfilePresenter;
import com.oblania.work.memberisasiasli.ui.register.RegisterActivity;
import com.oblania.work.memberisasiasli.ui.register.RegisterActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.register.RegisterContract;
import com.oblania.work.memberisasiasli.ui.register.RegisterPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity;
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormContract;
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataPresenter;
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataFragment;
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataFragment_MembersInjector;
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataPresenter;
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity;
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.settings.SettingsContract;
import com.oblania.work.memberisasiasli.ui.settings.SettingsPresenter;
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity;
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity_MembersInjector;
import com.oblania.work.memberisasiasli.ui.splash.SplashContract;
import com.oblania.work.memberisasiasli.ui.splash.SplashPresenter;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent without holding any presenter between calls: every inject path ends
 * in a getter that runs new. Injecting the same screen twice, or two screens of the same type,
 * therefore builds two distinct presenter objects.
 */
@SuppressWarnings("ALL")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the disposable and scheduler-provider arguments for every presenter. It is assigned
   * only in initialize, from a builder that has already rejected null, so the getters below can
   * pass it to the factory proxies without checking it.
   */
  private ActivityModule activityModule;

  /**
   * Source of the DataManager given to every presenter. Its getDataManager result is null-checked
   * on each presenter construction, not once at build time, so a null DataManager only surfaces
   * when some screen is injected.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so the only way in is Builder.build, which is what guarantees both builder fields are
   * non-null before initialize copies them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts the setup sequence: builder(), then activityModule(...) and applicationComponent(...)
   * in either order, then build(). A fresh Builder has both fields null, so skipping either setter
   * makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new RegisterPresenter. Java evaluates constructor arguments left to right, so the
   * DataManager is fetched and null-checked first. If it is null, checkNotNull throws
   * NullPointerException with the quoted message, and the module's disposable and scheduler
   * provider are never requested. The same ordering holds in every getter below.
   */
  @SuppressWarnings("unchecked")
  private RegisterPresenter<RegisterContract.View> getRegisterPresenterOfView() {
    return new RegisterPresenter<RegisterContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new LoginPresenter for LoginActivity. The disposable and scheduler provider come from
   * static proxy calls on the two ActivityModule factory classes. Those calls take the module
   * instance held in the field, not a cached provider, so each presenter gets whatever the module
   * returns at that moment.
   */
  @SuppressWarnings("unchecked")
  private LoginPresenter<LoginContract.View> getLoginPresenterOfView() {
    return new LoginPresenter<LoginContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new RegistrationFormPresenter for RegistrationFormActivity. The section fragments
   * each get their own presenter from their own getter, so nothing here shares a presenter object
   * between the activity and its fragments.
   */
  @SuppressWarnings("unchecked")
  private RegistrationFormPresenter<RegistrationFormContract.View> getRegistrationFormPresenterOfView() {
    return new RegistrationFormPresenter<RegistrationFormContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new AreaDataPresenter for AreaDataFragment. Nothing is stored in a field, so each
   * call, and therefore each injection, yields a separate presenter.
   */
  @SuppressWarnings("unchecked")
  private AreaDataPresenter<AreaDataContract.View> getAreaDataPresenterOfView() {
    return new AreaDataPresenter<AreaDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new PersonalDataPresenter for PersonalDataFragment, with the same DataManager null
   * check as the other getters. A missing DataManager fails here with NullPointerException rather
   * than later inside the presenter.
   */
  @SuppressWarnings("unchecked")
  private PersonalDataPresenter<PersonalDataContract.View> getPersonalDataPresenterOfView() {
    return new PersonalDataPresenter<PersonalDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new DomicileDataPresenter for DomicileDataFragment. The View type argument is fixed
   * to DomicileDataContract.View, so the presenter is typed to the contract of the fragment
   * receiving it.
   */
  @SuppressWarnings("unchecked")
  private DomicileDataPresenter<DomicileDataContract.View> getDomicileDataPresenterOfView() {
    return new DomicileDataPresenter<DomicileDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new SocialMediaDataPresenter for SocialMediaDataFragment. Construction order is
   * DataManager, disposable, scheduler provider. Any change to the presenter's constructor
   * signature must be mirrored in this argument list.
   */
  @SuppressWarnings("unchecked")
  private SocialMediaDataPresenter<SocialMediaDataContract.View> getSocialMediaDataPresenterOfView() {
    return new SocialMediaDataPresenter<SocialMediaDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new MerchantDataPresenter for MerchantDataFragment. It uses the same
   * applicationComponent and activityModule references as every other getter, so all screens
   * injected through one component share those two sources.
   */
  @SuppressWarnings("unchecked")
  private MerchantDataPresenter<MerchantDataContract.View> getMerchantDataPresenterOfView() {
    return new MerchantDataPresenter<MerchantDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new LegalityDataPresenter for LegalityDataFragment. It is reached only through
   * injectLegalityDataFragment.
   */
  @SuppressWarnings("unchecked")
  private LegalityDataPresenter<LegalityDataContract.View> getLegalityDataPresenterOfView() {
    return new LegalityDataPresenter<LegalityDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new ServiceDataPresenter for ServiceDataFragment. As with the rest, getDataManager is
   * called afresh on each construction rather than read from a saved copy.
   */
  @SuppressWarnings("unchecked")
  private ServiceDataPresenter<ServiceDataContract.View> getServiceDataPresenterOfView() {
    return new ServiceDataPresenter<ServiceDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new BranchDataPresenter for BranchDataFragment. The unchecked suppression applies
   * only to this method's body, which creates the parameterized presenter.
   */
  @SuppressWarnings("unchecked")
  private BranchDataPresenter<BranchDataContract.View> getBranchDataPresenterOfView() {
    return new BranchDataPresenter<BranchDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new AttachmentDataPresenter for AttachmentDataFragment, with the same three
   * dependencies and the same null check on the DataManager.
   */
  @SuppressWarnings("unchecked")
  private AttachmentDataPresenter<AttachmentDataContract.View> getAttachmentDataPresenterOfView() {
    return new AttachmentDataPresenter<AttachmentDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new MyProfilePresenter for MyProfileFragment. If the fragment is injected again, for
   * example after being recreated, this runs again and yields a different presenter object.
   */
  @SuppressWarnings("unchecked")
  private MyProfilePresenter<MyProfileContract.View> getMyProfilePresenterOfView() {
    return new MyProfilePresenter<MyProfileContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new MyAccountPresenter for MyAccountFragment. The module proxies are invoked only
   * after the DataManager check succeeds.
   */
  @SuppressWarnings("unchecked")
  private MyAccountPresenter<MyAccountContract.View> getMyAccountPresenterOfView() {
    return new MyAccountPresenter<MyAccountContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new MyBusinessPresenter for MyBusinessFragment. It follows the same construction path
   * as the other fragment presenters.
   */
  @SuppressWarnings("unchecked")
  private MyBusinessPresenter<MyBusinessContract.View> getMyBusinessPresenterOfView() {
    return new MyBusinessPresenter<MyBusinessContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new SplashPresenter for SplashActivity. Like every presenter here, it needs the
   * ApplicationComponent to return a non-null DataManager at the moment of injection.
   */
  @SuppressWarnings("unchecked")
  private SplashPresenter<SplashContract.View> getSplashPresenterOfView() {
    return new SplashPresenter<SplashContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new HomePresenter for HomeFragment, from the same DataManager, disposable and
   * scheduler-provider sources.
   */
  @SuppressWarnings("unchecked")
  private HomePresenter<HomeContract.View> getHomePresenterOfView() {
    return new HomePresenter<HomeContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new SettingsPresenter for SettingsActivity. It is used only by
   * injectSettingsActivity.
   */
  @SuppressWarnings("unchecked")
  private SettingsPresenter<SettingsContract.View> getSettingsPresenterOfView() {
    return new SettingsPresenter<SettingsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditPersonalFormPresenter for EditPersonalFormActivity. The edit screens get
   * presenters of their own types, distinct from the registration-section presenters, though built
   * from identical dependencies.
   */
  @SuppressWarnings("unchecked")
  private EditPersonalFormPresenter<EditPersonalFormContract.View> getEditPersonalFormPresenterOfView() {
    return new EditPersonalFormPresenter<EditPersonalFormContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditDomicilePresenter for EditDomicileActivity. It is kept separate from
   * DomicileDataPresenter, which serves the registration fragment.
   */
  @SuppressWarnings("unchecked")
  private EditDomicilePresenter<EditDomicileContract.View> getEditDomicilePresenterOfView() {
    return new EditDomicilePresenter<EditDomicileContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditSocialMediaPresenter for EditSocialMediaActivity, with the usual
   * DataManager-first argument order.
   */
  @SuppressWarnings("unchecked")
  private EditSocialMediaPresenter<EditSocialMediaContract.View> getEditSocialMediaPresenterOfView() {
    return new EditSocialMediaPresenter<EditSocialMediaContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditMerchantPresenter for EditMerchantActivity. It is reached only through
   * injectEditMerchantActivity.
   */
  @SuppressWarnings("unchecked")
  private EditMerchantPresenter<EditMerchantContract.View> getEditMerchantPresenterOfView() {
    return new EditMerchantPresenter<EditMerchantContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditLegalityPresenter for EditLegalityActivity. A NullPointerException from the
   * DataManager check propagates out through inject to the calling activity.
   */
  @SuppressWarnings("unchecked")
  private EditLegalityPresenter<EditLegalityContract.View> getEditLegalityPresenterOfView() {
    return new EditLegalityPresenter<EditLegalityContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditServicePresenter for EditServiceActivity, from the shared module and
   * application component.
   */
  @SuppressWarnings("unchecked")
  private EditServicePresenter<EditServiceContract.View> getEditServicePresenterOfView() {
    return new EditServicePresenter<EditServiceContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditBranchPresenter for EditBranchActivity. Each call constructs a fresh
   * instance.
   */
  @SuppressWarnings("unchecked")
  private EditBranchPresenter<EditBranchContract.View> getEditBranchPresenterOfView() {
    return new EditBranchPresenter<EditBranchContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditAttachmentPresenter for EditAttachmentActivity. The three constructor
   * arguments are obtained in the same order as in every other getter.
   */
  @SuppressWarnings("unchecked")
  private EditAttachmentPresenter<EditAttachmentContract.View> getEditAttachmentPresenterOfView() {
    return new EditAttachmentPresenter<EditAttachmentContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new MerchantSocialDataPresenter for MerchantSocialDataFragment, the registration-side
   * counterpart of the EditMerchantSocial screen.
   */
  @SuppressWarnings("unchecked")
  private MerchantSocialDataPresenter<MerchantSocialDataContract.View> getMerchantSocialDataPresenterOfView() {
    return new MerchantSocialDataPresenter<MerchantSocialDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new WebsiteDataPresenter for WebsiteDataFragment. It is used only by
   * injectWebsiteDataFragment.
   */
  @SuppressWarnings("unchecked")
  private WebsiteDataPresenter<WebsiteDataContract.View> getWebsiteDataPresenterOfView() {
    return new WebsiteDataPresenter<WebsiteDataContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditWebsitePresenter for EditWebsiteActivity, with the same DataManager null
   * check and the same module proxies.
   */
  @SuppressWarnings("unchecked")
  private EditWebsitePresenter<EditWebsiteContract.View> getEditWebsitePresenterOfView() {
    return new EditWebsitePresenter<EditWebsiteContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Builds a new EditMerchantSocialPresenter for EditMerchantSocialActivity, the last of the
   * presenter getters. Any new screen added to ActivityComponent needs a getter of this same shape
   * plus an inject overload and helper.
   */
  @SuppressWarnings("unchecked")
  private EditMerchantSocialPresenter<EditMerchantSocialContract.View> getEditMerchantSocialPresenterOfView() {
    return new EditMerchantSocialPresenter<EditMerchantSocialContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideDisposableFactory.proxyProvideDisposable(activityModule),
        ActivityModule_ProvideSchedulerProvideFactory.proxyProvideSchedulerProvide(activityModule));
  }

  /**
   * Copies the two references out of the builder. Because build has already thrown if either was
   * null, both fields are non-null afterwards. The builder itself is not kept, so later setter
   * calls on it do not change this component.
   */
  private void initialize(final Builder builder) {
    // Assigned before the module, though neither assignment depends on the other.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Entry point for RegisterActivity: the screen passes itself in, and its presenter is set
   * through the MembersInjector. The helper's returned instance is discarded because this method
   * returns void.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Entry point for LoginActivity. Java picks the overload at compile time from the argument's
   * static type, so the caller must pass a reference typed as LoginActivity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Entry point for RegistrationFormActivity. Injecting the activity does not inject its section
   * fragments; each fragment must call its own overload.
   */
  @Override
  public void inject(RegistrationFormActivity registrationFormActivity) {
    injectRegistrationFormActivity(registrationFormActivity);
  }

  /**
   * Entry point for AreaDataFragment, which delegates to its private helper.
   */
  @Override
  public void inject(AreaDataFragment areaDataFragment) {
    injectAreaDataFragment(areaDataFragment);
  }

  /**
   * Entry point for PersonalDataFragment. Each call builds a new presenter.
   */
  @Override
  public void inject(PersonalDataFragment personalDataFragment) {
    injectPersonalDataFragment(personalDataFragment);
  }

  /**
   * Entry point for DomicileDataFragment.
   */
  @Override
  public void inject(DomicileDataFragment domicileDataFragment) {
    injectDomicileDataFragment(domicileDataFragment);
  }

  /**
   * Entry point for SocialMediaDataFragment.
   */
  @Override
  public void inject(SocialMediaDataFragment socialMediaDataFragment) {
    injectSocialMediaDataFragment(socialMediaDataFragment);
  }

  /**
   * Entry point for MerchantDataFragment.
   */
  @Override
  public void inject(MerchantDataFragment merchantDataFragment) {
    injectMerchantDataFragment(merchantDataFragment);
  }

  /**
   * Entry point for LegalityDataFragment.
   */
  @Override
  public void inject(LegalityDataFragment legalityDataFragment) {
    injectLegalityDataFragment(legalityDataFragment);
  }

  /**
   * Entry point for ServiceDataFragment.
   */
  @Override
  public void inject(ServiceDataFragment serviceDataFragment) {
    injectServiceDataFragment(serviceDataFragment);
  }

  /**
   * Entry point for BranchDataFragment.
   */
  @Override
  public void inject(BranchDataFragment branchDataFragment) {
    injectBranchDataFragment(branchDataFragment);
  }

  /**
   * Entry point for AttachmentDataFragment.
   */
  @Override
  public void inject(AttachmentDataFragment attachmentDataFragment) {
    injectAttachmentDataFragment(attachmentDataFragment);
  }

  /**
   * Entry point for MyProfileFragment.
   */
  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  /**
   * Entry point for MyAccountFragment.
   */
  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  /**
   * Entry point for MyBusinessFragment.
   */
  @Override
  public void inject(MyBusinessFragment myBusinessFragment) {
    injectMyBusinessFragment(myBusinessFragment);
  }

  /**
   * Entry point for SplashActivity. Like every overload, it fails with NullPointerException if the
   * application component's DataManager is null at this moment.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Entry point for HomeFragment.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * Entry point for SettingsActivity.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  /**
   * Entry point for EditPersonalFormActivity.
   */
  @Override
  public void inject(EditPersonalFormActivity editPersonalFormActivity) {
    injectEditPersonalFormActivity(editPersonalFormActivity);
  }

  /**
   * Entry point for EditDomicileActivity.
   */
  @Override
  public void inject(EditDomicileActivity editDomicileActivity) {
    injectEditDomicileActivity(editDomicileActivity);
  }

  /**
   * Entry point for EditSocialMediaActivity.
   */
  @Override
  public void inject(EditSocialMediaActivity editSocialMediaActivity) {
    injectEditSocialMediaActivity(editSocialMediaActivity);
  }

  /**
   * Entry point for EditMerchantActivity.
   */
  @Override
  public void inject(EditMerchantActivity editMerchantActivity) {
    injectEditMerchantActivity(editMerchantActivity);
  }

  /**
   * Entry point for EditLegalityActivity.
   */
  @Override
  public void inject(EditLegalityActivity editLegalityActivity) {
    injectEditLegalityActivity(editLegalityActivity);
  }

  /**
   * Entry point for EditServiceActivity.
   */
  @Override
  public void inject(EditServiceActivity editServiceActivity) {
    injectEditServiceActivity(editServiceActivity);
  }

  /**
   * Entry point for EditBranchActivity.
   */
  @Override
  public void inject(EditBranchActivity editBranchActivity) {
    injectEditBranchActivity(editBranchActivity);
  }

  /**
   * Entry point for EditAttachmentActivity.
   */
  @Override
  public void inject(EditAttachmentActivity editAttachmentActivity) {
    injectEditAttachmentActivity(editAttachmentActivity);
  }

  /**
   * Entry point for MerchantSocialDataFragment. It sits among the edit overloads but builds a
   * registration-section presenter.
   */
  @Override
  public void inject(MerchantSocialDataFragment merchantSocialDataFragment) {
    injectMerchantSocialDataFragment(merchantSocialDataFragment);
  }

  /**
   * Entry point for WebsiteDataFragment.
   */
  @Override
  public void inject(WebsiteDataFragment websiteDataFragment) {
    injectWebsiteDataFragment(websiteDataFragment);
  }

  /**
   * Entry point for EditWebsiteActivity.
   */
  @Override
  public void inject(EditWebsiteActivity editWebsiteActivity) {
    injectEditWebsiteActivity(editWebsiteActivity);
  }

  /**
   * Entry point for EditMerchantSocialActivity.
   */
  @Override
  public void inject(EditMerchantSocialActivity editMerchantSocialActivity) {
    injectEditMerchantSocialActivity(editMerchantSocialActivity);
  }

  /**
   * The presenter is built as the argument expression, so it exists before the MembersInjector is
   * called. The same instance is returned for chaining, though the inject overload ignores it.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenterOfView());
    return instance;
  }

  /**
   * Builds a LoginPresenter, then hands it and the activity to LoginActivity_MembersInjector.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenterOfView());
    return instance;
  }

  /**
   * Sets only the activity's own presenter. Its section fragments go through their own helpers.
   */
  private RegistrationFormActivity injectRegistrationFormActivity(
      RegistrationFormActivity instance) {
    RegistrationFormActivity_MembersInjector.injectPresenter(instance, getRegistrationFormPresenterOfView());
    return instance;
  }

  /**
   * Builds the area presenter, passes it to AreaDataFragment_MembersInjector, and returns the
   * fragment unchanged in identity.
   */
  private AreaDataFragment injectAreaDataFragment(AreaDataFragment instance) {
    AreaDataFragment_MembersInjector.injectPresenter(instance, getAreaDataPresenterOfView());
    return instance;
  }

  /**
   * Same two-step pattern as above: build the presenter, then inject it.
   */
  private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
    PersonalDataFragment_MembersInjector.injectPresenter(instance, getPersonalDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs DomicileDataFragment with a new DomicileDataPresenter.
   */
  private DomicileDataFragment injectDomicileDataFragment(DomicileDataFragment instance) {
    DomicileDataFragment_MembersInjector.injectPresenter(instance, getDomicileDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs SocialMediaDataFragment with a new SocialMediaDataPresenter.
   */
  private SocialMediaDataFragment injectSocialMediaDataFragment(SocialMediaDataFragment instance) {
    SocialMediaDataFragment_MembersInjector.injectPresenter(instance, getSocialMediaDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs MerchantDataFragment with a new MerchantDataPresenter.
   */
  private MerchantDataFragment injectMerchantDataFragment(MerchantDataFragment instance) {
    MerchantDataFragment_MembersInjector.injectPresenter(instance, getMerchantDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs LegalityDataFragment with a new LegalityDataPresenter.
   */
  private LegalityDataFragment injectLegalityDataFragment(LegalityDataFragment instance) {
    LegalityDataFragment_MembersInjector.injectPresenter(instance, getLegalityDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs ServiceDataFragment with a new ServiceDataPresenter.
   */
  private ServiceDataFragment injectServiceDataFragment(ServiceDataFragment instance) {
    ServiceDataFragment_MembersInjector.injectPresenter(instance, getServiceDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs BranchDataFragment with a new BranchDataPresenter.
   */
  private BranchDataFragment injectBranchDataFragment(BranchDataFragment instance) {
    BranchDataFragment_MembersInjector.injectPresenter(instance, getBranchDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs AttachmentDataFragment with a new AttachmentDataPresenter.
   */
  private AttachmentDataFragment injectAttachmentDataFragment(AttachmentDataFragment instance) {
    AttachmentDataFragment_MembersInjector.injectPresenter(instance, getAttachmentDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs MyProfileFragment with a new MyProfilePresenter.
   */
  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    MyProfileFragment_MembersInjector.injectPresenter(instance, getMyProfilePresenterOfView());
    return instance;
  }

  /**
   * Pairs MyAccountFragment with a new MyAccountPresenter.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectPresenter(instance, getMyAccountPresenterOfView());
    return instance;
  }

  /**
   * Pairs MyBusinessFragment with a new MyBusinessPresenter.
   */
  private MyBusinessFragment injectMyBusinessFragment(MyBusinessFragment instance) {
    MyBusinessFragment_MembersInjector.injectPresenter(instance, getMyBusinessPresenterOfView());
    return instance;
  }

  /**
   * Pairs SplashActivity with a new SplashPresenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenterOfView());
    return instance;
  }

  /**
   * Pairs HomeFragment with a new HomePresenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenterOfView());
    return instance;
  }

  /**
   * Pairs SettingsActivity with a new SettingsPresenter.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectPresenter(instance, getSettingsPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditPersonalFormActivity with a new EditPersonalFormPresenter.
   */
  private EditPersonalFormActivity injectEditPersonalFormActivity(
      EditPersonalFormActivity instance) {
    EditPersonalFormActivity_MembersInjector.injectPresenter(instance, getEditPersonalFormPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditDomicileActivity with a new EditDomicilePresenter.
   */
  private EditDomicileActivity injectEditDomicileActivity(EditDomicileActivity instance) {
    EditDomicileActivity_MembersInjector.injectPresenter(instance, getEditDomicilePresenterOfView());
    return instance;
  }

  /**
   * Pairs EditSocialMediaActivity with a new EditSocialMediaPresenter.
   */
  private EditSocialMediaActivity injectEditSocialMediaActivity(
      EditSocialMediaActivity instance) {
    EditSocialMediaActivity_MembersInjector.injectPresenter(instance, getEditSocialMediaPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditMerchantActivity with a new EditMerchantPresenter.
   */
  private EditMerchantActivity injectEditMerchantActivity(EditMerchantActivity instance) {
    EditMerchantActivity_MembersInjector.injectPresenter(instance, getEditMerchantPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditLegalityActivity with a new EditLegalityPresenter.
   */
  private EditLegalityActivity injectEditLegalityActivity(EditLegalityActivity instance) {
    EditLegalityActivity_MembersInjector.injectPresenter(instance, getEditLegalityPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditServiceActivity with a new EditServicePresenter.
   */
  private EditServiceActivity injectEditServiceActivity(EditServiceActivity instance) {
    EditServiceActivity_MembersInjector.injectPresenter(instance, getEditServicePresenterOfView());
    return instance;
  }

  /**
   * Pairs EditBranchActivity with a new EditBranchPresenter.
   */
  private EditBranchActivity injectEditBranchActivity(EditBranchActivity instance) {
    EditBranchActivity_MembersInjector.injectPresenter(instance, getEditBranchPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditAttachmentActivity with a new EditAttachmentPresenter.
   */
  private EditAttachmentActivity injectEditAttachmentActivity(
      EditAttachmentActivity instance) {
    EditAttachmentActivity_MembersInjector.injectPresenter(instance, getEditAttachmentPresenterOfView());
    return instance;
  }

  /**
   * Pairs MerchantSocialDataFragment with a new MerchantSocialDataPresenter.
   */
  private MerchantSocialDataFragment injectMerchantSocialDataFragment(
      MerchantSocialDataFragment instance) {
    MerchantSocialDataFragment_MembersInjector.injectPresenter(instance, getMerchantSocialDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs WebsiteDataFragment with a new WebsiteDataPresenter.
   */
  private WebsiteDataFragment injectWebsiteDataFragment(WebsiteDataFragment instance) {
    WebsiteDataFragment_MembersInjector.injectPresenter(instance, getWebsiteDataPresenterOfView());
    return instance;
  }

  /**
   * Pairs EditWebsiteActivity with a new EditWebsitePresenter.
   */
  private EditWebsiteActivity injectEditWebsiteActivity(EditWebsiteActivity instance) {
    EditWebsiteActivity_MembersInjector.injectPresenter(instance, getEditWebsitePresenterOfView());
    return instance;
  }

  /**
   * Pairs EditMerchantSocialActivity with a new EditMerchantSocialPresenter.
   */
  private EditMerchantSocialActivity injectEditMerchantSocialActivity(
      EditMerchantSocialActivity instance) {
    EditMerchantSocialActivity_MembersInjector.injectPresenter(instance, getEditMerchantSocialPresenterOfView());
    return instance;
  }

  /**
   * Collects the two required dependencies before a component exists. A builder can call build
   * more than once; each call yields a separate component that shares the same module and
   * application component references.
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called, and build rejects it while still null.
     */
    private ActivityModule activityModule;

    /**
     * Null until applicationComponent(...) is called, and build rejects it while still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Checks the module before the application component. If neither was set, the
     * IllegalStateException names ActivityModule, followed by " must be set", and the second check
     * is never reached. The return type is the ActivityComponent interface, not this class.
     */
    public ActivityComponent build() {
      // Reached only when activityModule(...) was never called, since that setter refuses null.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when applicationComponent(...) was never called, since that setter refuses
      // null.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which copies both fields through
      // initialize.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException rather than deferring to build. Calling
     * it again overwrites the earlier module, so the last value set before build is the one used.
     * It returns the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException. The last value set before build wins. It
     * returns the builder so both setters and build can be chained in one expression.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
