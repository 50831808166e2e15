/*
 * Shows the account and printer card of the main screen and sends taps on its parts to other
 * pages. Three LiveData values held by App (current user, connected printer, printer status) are
 * observed from initListeners, each through a small Observer class that calls one of the static
 * handlers here, so the card's text, visibility and selected or enabled state follow those values.
 * initData asks the activity-scoped MineViewModel to load the user's info when a user is already
 * set, and initView attaches one navigation handler to each clickable view.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import android.widget.ImageView;
import android.widget.TextView;

import coil.request.ImageRequest;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.CardItemBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.PrinterStatus;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.model.entity.UserEntity;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.common.SingleEvent;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MineFragment extends BaseVBFragment<CardItemBaseBinding> {
    /**
     * Created on first getValue; NONE mode takes no lock, so it must be read from one thread only,
     * here the main thread in initData. The supplier resolves MineViewModel with a store owner
     * built from the activity.
     */
    private final kotlin.Lazy viewModel$delegate;

    public MineFragment() {
        super(R.layout.mine_fragment);
        this.viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, null, new ViewModelStoreProvider(this), null));
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initData() {
        // Reads the current user once; while the value is null no request is made.
        UserEntity userEntity = (UserEntity) App.getUserLiveData().getValue();
        if (userEntity != null) {
            ((MineViewModel) this.viewModel$delegate.getValue()).getUserInfo(userEntity);
        }
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initListeners() {
        // Observers are bound to this fragment as LifecycleOwner, so LiveData delivers the latest
        // value when the fragment becomes active and stops delivering once it is destroyed.
        App.getUserLiveData().observe(this, new UserInfoObserver(this));
        App.getPrinterLiveData().observe(this, new PrinterEntityObserver(this));
        App.getPrinterStatusLiveData().observe(this, new PrinterStatusObserver(this));
    }

    /**
     * Renders the user area: the avatar request is always enqueued, then either the logged-out
     * layout or the name, signature and flag are shown.
     */
    public static final void onUserChanged(MineFragment mineFragment, UserEntity userEntity) {
        boolean useFallbackName;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        CardItemBaseBinding binding = mineFragment.getBinding();
        ImageView imageView = binding.ivPreview;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivHead");
        String headPic;
        // A null user or null avatar falls back to an empty string so a request is still enqueued
        // for the view, with the same drawable used as placeholder and error image.
        if (userEntity == null || (headPic = userEntity.getHeadPic()) == null) {
            headPic = "";
        }
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(headPic);
        builder.target(imageView);
        builder.error(2131230842);
        builder.placeholder(2131230842);
        imageLoader.enqueue(builder.build());
        // Logged out: 0 is View.VISIBLE and 4 is View.INVISIBLE, so only the login prompt
        // tvSubtitle shows, and the invisible views keep their space so the layout does not shift.
        if (userEntity == null) {
            binding.tvSubtitle.setVisibility(0);
            binding.tvPrice.setVisibility(4);
            binding.tvStatus.setVisibility(4);
            binding.ivFlag.setVisibility(4);
            return;
        }
        TextView textView = binding.tvPrice;
        String userName = userEntity.getUserName();
        boolean noSignature = true;
        // An empty user name falls back to the phone-or-email value, e.g. a userName of ""
        // displays getPhoneOrEmail() instead.
        if (userName.length() == 0) {
            useFallbackName = true;
        } else {
            useFallbackName = false;
        }
        if (useFallbackName) {
            userName = userEntity.getPhoneOrEmail();
        }
        textView.setText(userName);
        TextView textView2 = binding.tvStatus;
        String signature = userEntity.getSignature();
        // An empty signature shows the say_something prompt string instead of blank text.
        if (signature.length() != 0) {
            noSignature = false;
        }
        textView2.setText(noSignature ? mineFragment.getString(R.string.say_something) : userEntity.getSignature());
        // Logged in: hide the login prompt and show the name, signature and flag.
        binding.tvSubtitle.setVisibility(4);
        binding.ivFlag.setVisibility(0);
        binding.tvPrice.setVisibility(0);
        binding.tvStatus.setVisibility(0);
    }

    /**
     * Shows the connected or un_connect text; selected marks a present printer, and enabled is
     * reset to true because onPrinterStatusChanged disables the title when a status reports an
     * error.
     */
    public static final void onPrinterChanged(MineFragment mineFragment, PrinterEntity printerEntity) {
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        CardItemBaseBinding binding = mineFragment.getBinding();
        if (printerEntity == null) {
            binding.tvTitle.setText(R.string.un_connect);
            binding.tvTitle.setSelected(false);
        } else {
            binding.tvTitle.setText(R.string.connected);
            binding.tvTitle.setSelected(true);
        }
        binding.tvTitle.setEnabled(true);
    }

    /**
     * The title reflects status only while a printer is present: no printer clears selection; a
     * status with an error clears selection, disables the title and returns early; otherwise it is
     * selected and enabled.
     */
    public static final void onPrinterStatusChanged(MineFragment mineFragment, SingleEvent singleEvent) {
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        PrinterStatus status = (PrinterStatus) singleEvent.peekContent();
        // No printer connected
        if (App.Companion.getPrinterLiveData().getValue() == null) {
            mineFragment.getBinding().tvTitle.setSelected(false);
        } else if (status.hasError()) {
            mineFragment.getBinding().tvTitle.setSelected(false);
            mineFragment.getBinding().tvTitle.setEnabled(false);
            return;
        } else {
            mineFragment.getBinding().tvTitle.setSelected(true);
        }
        mineFragment.getBinding().tvTitle.setEnabled(true);
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initView() {
        CardItemBaseBinding binding = getBinding();
        // Pushes the content below the status bar; a failure is only printed so the rest of the
        // view setup still runs.
        try {
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.space);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Each clickable view gets one shared handler instance; the printer entry picks its route
        // at click time from the current printer value.
        ViewClickUtil.singleClick(binding.frameContainer, 0L, false, PrinterEntryClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.llCenter, 0L, false, FontManageClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.llContent, 0L, false, ConsumablesClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.llLeft, 0L, false, HelpClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.llRight, 0L, false, SettingsClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.ivPreview, 0L, false, UserInfoEditClick.INSTANCE, 3);
        ViewClickUtil.singleClick(binding.tvSubtitle, 0L, false, EmailLoginClick.INSTANCE, 3);
    }
}
