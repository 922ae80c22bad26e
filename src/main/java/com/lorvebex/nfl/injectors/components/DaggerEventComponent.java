/*
 * Builds LiveEventPresenter objects and puts them into LiveEventFragment, pairing the view
 * supplied by an EventModule with the event interactor taken from a parent ApplicationComponent.
 * Both must be given to the Builder before build succeeds. inject then calls eventPresenter, which
 * asks the module and the parent again on each call.
 */
package com.lorvebex.nfl.injectors.components;

import com.lorvebex.nfl.injectors.modules.EventModule;
import com.lorvebex.nfl.injectors.modules.EventModule_ProvideEventPresenterFactory;
import com.lorvebex.nfl.injectors.modules.EventModule_ProvideEventViewFactory;
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment;
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment_MembersInjector;
import com.lorvebex.nfl.ui.liveevents.LiveEventPresenter;

import dagger.internal.Preconditions;

public final class DaggerEventComponent implements EventComponent {
  private EventModule eventModule;

  /**
   * This is the parent component, queried for the event interactor on every eventPresenter call.
   */
  private ApplicationComponent applicationComponent;

  private DaggerEventComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.eventModule = builder.eventModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(LiveEventFragment liveEventFragment) {
    injectLiveEventFragment(liveEventFragment);
  }

  @Override
  public LiveEventPresenter eventPresenter() {
    // The view comes from the module and the interactor from the parent. A null interactor throws
    // with the given message before it can reach the presenter.
    return EventModule_ProvideEventPresenterFactory.proxyProvideEventPresenter(eventModule,
        EventModule_ProvideEventViewFactory.proxyProvideEventView(eventModule),
        Preconditions.checkNotNull(
            applicationComponent.eventInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  private LiveEventFragment injectLiveEventFragment(LiveEventFragment instance) {
    // Each injection calls eventPresenter again, so injecting two fragments makes two separate
    // calls to the module rather than reusing one value.
    LiveEventFragment_MembersInjector.injectEventPresenter(instance, eventPresenter());
    return instance;
  }

  public static final class Builder {
    private EventModule eventModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EventComponent build() {
      if (eventModule == null) {
        // The module is checked first, so when both are missing only the module's message is
        // thrown.
        throw new IllegalStateException(EventModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventComponent(this);
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
