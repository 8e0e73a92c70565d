/*
 * Supplies ActivityComponent's bindings from the AppCompatActivity given to the constructor. It
 * provides the activity itself, a Context backed by that activity, a CompositeDisposable, a
 * SchedulerProvider, and maps for concrete presenters. Each presenter map exposes the concrete
 * presenter only through its contract's UserActionListener interface. Those maps are @PerActivity,
 * so one component instance hands every requester the same presenter. The unscoped providers build
 * a new object each time one is requested.
 */
package com.oblania.work.memberisasiasli.di.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.oblania.work.memberisasiasli.di.scope.PerActivity
import com.oblania.work.memberisasiasli.ui.login.LoginContract
import com.oblania.work.memberisasiasli.ui.login.LoginPresenter
import com.oblania.work.memberisasiasli.ui.register.RegisterContract
import com.oblania.work.memberisasiasli.ui.register.RegisterPresenter
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormContract
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormPresenter
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataContract
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataPresenter
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataContract
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataPresenter
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataContract
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataPresenter
import com.oblania.work.memberisasiasli.utils.rx.AppSchedulerProvider
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class ActivityModule(private val activity: AppCompatActivity) {
    /**
     * This Context is the activity, not the application. ApplicationModule's Context binding is
     * not passed through to ActivityComponent, so the two do not clash as duplicate bindings.
     */
    @Provides
    fun provideContext() = activity as Context

    @Provides
    fun provideActivity() = activity

    /**
     * It is unscoped, so each injection point gets its own CompositeDisposable. Clearing one does
     * not dispose subscriptions held in another.
     */
    @Provides
    fun provideDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * A new AppSchedulerProvider is created for every request, since no scope is applied.
     */
    @Provides
    fun provideSchedulerProvide(): SchedulerProvider = AppSchedulerProvider()

    /**
     * Dagger builds the RegisterPresenter argument itself, so its constructor dependencies must
     * resolve from this module or from DataManager. Requesting the contract type returns that same
     * scoped instance.
     */
    @Provides
    @PerActivity
    fun provideRegisterPresenter(
        presenter: RegisterPresenter<RegisterContract.View>
    ): RegisterContract.UserActionListener<RegisterContract.View> = presenter

    @Provides
    @PerActivity
    fun provideLoginPresenter(
        presenter: LoginPresenter<LoginContract.View>
    ): LoginContract.UserActionListener<LoginContract.View> = presenter

    @Provides
    @PerActivity
    fun provideRegistrationFormPresenter(
        presenter: RegistrationFormPresenter<RegistrationFormContract.View>
    ): RegistrationFormContract.UserActionListener<RegistrationFormContract.View> = presenter

    /**
     * The personal, domicile and social media form presenters follow the same pattern. Each is
     * kept once per component instance and typed by its contract.
     */
    @Provides
    @PerActivity
    fun providePersonalDataPresenter(
        presenter: PersonalDataPresenter<PersonalDataContract.View>
    ): PersonalDataContract.UserActionListener<PersonalDataContract.View> = presenter

    @Provides
    @PerActivity
    fun provideDomicileDataPresenter(
        presenter: DomicileDataPresenter<DomicileDataContract.View>
    ): DomicileDataContract.UserActionListener<DomicileDataContract.View> = presenter

    @Provides
    @PerActivity
    fun provideSocialMediaDataPresenter(
        presenter: SocialMediaDataPresenter<SocialMediaDataContract.View>
    ): SocialMediaDataContract.UserActionListener<SocialMediaDataContract.View> = presenter
}
