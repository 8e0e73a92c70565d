/*
 * A Dagger component scoped to @PerActivity that fills the @Inject members of the listed
 * activities and fragments. Its bindings come from ActivityModule plus what ApplicationComponent
 * exposes. Dagger passes a dependency component's provision methods on, not its modules, so from
 * the application side only DataManager is reachable here. An instance must be built with both an
 * ActivityModule and a built ApplicationComponent before any inject call. Each @PerActivity
 * binding yields one object per built instance of this component, so objects injected through the
 * same instance share it.
 */
package com.oblania.work.memberisasiasli.di.component

import com.oblania.work.memberisasiasli.di.module.ActivityModule
import com.oblania.work.memberisasiasli.di.scope.PerActivity
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentActivity
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchActivity
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicileActivity
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityActivity
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantActivity
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialActivity
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormActivity
import com.oblania.work.memberisasiasli.ui.editform.service.EditServiceActivity
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaActivity
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsiteActivity
import com.oblania.work.memberisasiasli.ui.home.HomeFragment
import com.oblania.work.memberisasiasli.ui.login.LoginActivity
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountFragment
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessFragment
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileFragment
import com.oblania.work.memberisasiasli.ui.register.RegisterActivity
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataFragment
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {
    /**
     * Dagger matches inject methods by the parameter's declared type, so a subclass passed here
     * would only get the members declared in SplashActivity filled.
     */
    fun inject(splashActivity: SplashActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(registrationFormActivity: RegistrationFormActivity)

    /**
     * The fragments get their own inject methods because member injection needs the exact class.
     * Whether a fragment shares its activity's scoped presenters depends on which component
     * instance it is injected through.
     */
    fun inject(personalDataFragment: PersonalDataFragment)

    fun inject(domicileDataFragment: DomicileDataFragment)

    fun inject(socialMediaDataFragment: SocialMediaDataFragment)

    fun inject(legalityDataFragment: LegalityDataFragment)

    fun inject(serviceDataFragment: ServiceDataFragment)

    fun inject(branchDataFragment: BranchDataFragment)

    fun inject(merchantDataFragment: MerchantDataFragment)

    fun inject(merchantSocialDataFragment: MerchantSocialDataFragment)

    fun inject(areaDataFragment: AreaDataFragment)

    fun inject(attachmentDataFragment: AttachmentDataFragment)

    fun inject(websiteDataFragment: WebsiteDataFragment)

    /**
     * SettingsActivity sits apart from the form screens but uses the same component type and
     * scope.
     */
    fun inject(settingsActivity: SettingsActivity)

    fun inject(homeFragment: HomeFragment)

    fun inject(myBusinessFragment: MyBusinessFragment)

    fun inject(myProfileFragment: MyProfileFragment)

    fun inject(myAccountFragment: MyAccountFragment)

    /**
     * These edit screens are injected the same way as the registration fragments. Any presenter
     * they ask for must be bound in ActivityModule or be constructor-injectable from DataManager.
     */
    fun inject(editPersonalFormActivity: EditPersonalFormActivity)

    fun inject(editDomicileActivity: EditDomicileActivity)

    fun inject(editSocialMediaActivity: EditSocialMediaActivity)

    fun inject(editLegalityActivity: EditLegalityActivity)

    fun inject(editServiceActivity: EditServiceActivity)

    fun inject(editBranchActivity: EditBranchActivity)

    fun inject(editMerchantActivity: EditMerchantActivity)

    fun inject(editMerchantSocialActivity: EditMerchantSocialActivity)

    fun inject(editAttachmentActivity: EditAttachmentActivity)

    fun inject(editWebsiteActivity: EditWebsiteActivity)
}
