/*
 * Shows a three-column grid of items fetched from a remote API, and opens the detail and voice
 * screens from it. onCreateView inflates the binding. onViewCreated wires the click handlers,
 * builds the adapter with rounded-top cover images and a spacing decoration, and only then calls
 * loadData, whose main-thread callback replaces the adapter's items. When the detail or voice
 * screen returns RESULT_OK, the fragment casts its host to MainActivity and asks it to refresh the
 * mine tab, so it must be hosted by MainActivity.
 */
package com.draromex.education.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.MainHomeFragmentBinding;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.DetailActivity;
import com.draromex.education.activity.other.VoiceActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Type1;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.bumptech.glide.load.MultiTransformation;

import api.ApiService;
import api.RetrofitClient;

import app.util.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class HomeFragment extends BaseFragment {
    private MainHomeFragmentBinding binding;
    private LAdapter<Type1> adapter;

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created. The chosen item travels as the "data" extra, which compiles only
     * because Type1 is Serializable or Parcelable.
     */
    private final ActivityResultLauncher<Type1> detailLauncher = registerForActivityResult(new ActivityResultContract<Type1, Void>() {
        @Override
        public Intent createIntent(Context context, Type1 input) {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("data", input);
            return intent;
        }

        @Override
        public Void parseResult(int resultCode, Intent intent) {
            // The refresh happens here, in parseResult, because the callback passed below
            // (onDetailResult) does nothing with the result.
            if (resultCode == Activity.RESULT_OK) {
                ((MainActivity) requireActivity()).refreshMine();
            }
            return null;
        }
    }, HomeFragment::onDetailResult);

    /**
     * Same pattern as detailLauncher, but with no input. A RESULT_OK from the voice screen also
     * refreshes the mine tab.
     */
    private final ActivityResultLauncher<Void> voiceLauncher = registerForActivityResult(new ActivityResultContract<Void, Void>() {
        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, VoiceActivity.class);
        }

        @Override
        public Void parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                ((MainActivity) requireActivity()).refreshMine();
            }
            return null;
        }
    }, HomeFragment::onVoiceResult);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvVoice.setOnClickListener(this::onRecordClick);
        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.ivBanner.setOnClickListener(HomeFragment::onBannerClick);

        // Builds one options object that every row shares: the image is center-cropped first, then
        // only its top-left and top-right corners are rounded by 10 dp, converted to pixels.
        int radius = FileUtils.dpToPx(requireContext(), 10);
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0)));

        (adapter = new LAdapter<Type1>(R.layout.main_home_item) {
            // Called for every bound row, so the views are looked up again each time. No views are
            // cached in a holder.
            @Override
            public void bindView(View view, Type1 item, int position) {
                AppCompatImageView ivImage = view.findViewById(R.id.iv_image);
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);

                // Shows the placeholder while the cover loads and the error image if loading
                // fails.
                Glide.with(requireContext())
                        .load(item.cover)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .apply(options)
                        .into(ivImage);

                tvTitle.setText(item.title);
            }
        }).setOnLItemClickListener(this::onItemClick);

        binding.rvTui.setAdapter(adapter);
        // Three columns, which is why the decoration below treats positions 0 to 2 as the first
        // row.
        binding.rvTui.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        int spacing = FileUtils.dpToPx(requireContext(), 20);
        binding.rvTui.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets 20 dp above and below; later rows get 20 dp only below,
                // so every gap is one spacing wide. For example, position 2 gets (0, 20dp, 0,
                // 20dp) and position 4 gets (0, 0, 0, 20dp). An unattached view reports -1, which
                // also falls into the first branch.
                int position = parent.getChildAdapterPosition(view);
                if (position < 3) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });

        // Called last because onNext writes into the adapter, which must already exist.
        loadData();
    }

    private void loadData() {
        // The request runs on the io scheduler with the fixed arguments shown, and its result is
        // delivered on the main thread so the adapter can be updated directly.
        RetrofitClient.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getTypes("813", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the subscription in the base class's compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull JsonObject result) {
                        // The list starts empty, so a response whose code is not 200 clears the
                        // grid rather than keeping the old items.
                        List<Type1> items = new ArrayList<>();
                        int code = result.get("code").getAsInt();
                        if (code == 200) {
                            JsonArray dataArray = result.get("data").getAsJsonArray();
                            for (int i = 0; i < dataArray.size(); i++) {
                                JsonObject object = dataArray.get(i).getAsJsonObject();
                                Type1 type = new Type1();
                                // Each array element must carry id, title and cover fields, and
                                // each is read as a string.
                                type.id = object.get("id").getAsString();
                                type.title = object.get("title").getAsString();
                                type.cover = object.get("cover").getAsString();
                                items.add(type);
                            }
                        }
                        // Replaces the whole item list in one call; nothing is appended.
                        adapter.setItems(items);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the user only sees a toast; the grid keeps whatever it showed
                        // before.
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static void onBannerClick(View view) {
    }

    private void onRecordClick(View view) {
        // The launcher's input type is Void, so null is the only value it can take.
        voiceLauncher.launch(null);
    }

    private void onSettingClick(View view) {
        SettingActivity.start(requireContext());
    }

    private static void onDetailResult(Void o) {
    }

    private static void onVoiceResult(Void o) {
    }

    private void onItemClick(LAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, so the field is reached through this. The
        // click position indexes the field's list.
        Type1 type = this.adapter.getItem(position);
        detailLauncher.launch(type);
    }
}
