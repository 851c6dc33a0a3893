/*
 * Lists voice categories as tabs and, for the selected tab, a three-column grid of Type1 entries
 * with a cover and title. loadCategories fills categories and the tabs together. Adding the first
 * tab selects it, which fires onTabSelected and so calls loadTypes for that category. Selecting
 * another tab loads that category's types. Tapping a grid item opens DetailActivity with that
 * Type1, and a RESULT_OK from it becomes this activity's own result.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.VoiceActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Category1;
import com.draromex.utillib.entity.Type1;

import api.ApiService;
import api.RetrofitClient;
import com.bumptech.glide.load.MultiTransformation;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceActivity extends BaseActivity {

    private VoiceActivityBinding binding;
    private LAdapter typeAdapter;

    /**
     * Parallel to the tabs: tab position i maps to categories.get(i).
     */
    private final List<Category1> categories = new ArrayList<>();
    /**
     * The types request of the tab last selected; a newer one cancels it, so a late answer for an
     * earlier tab never fills the grid.
     */
    private Disposable typesRequest;
    /**
     * Launches DetailActivity with the chosen Type1 under "data", the key DetailActivity reads.
     */
    private final ActivityResultLauncher<Type1> detailLauncher = registerForActivityResult(new ActivityResultContract<Type1, Void>() {
        @Override
        public Intent createIntent(@NonNull Context context, Type1 input) {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("data", input);
            return intent;
        }

        @Override
        public Void parseResult(int resultCode, @Nullable Intent intent) {
            // DetailActivity returns RESULT_OK after any collect change. It is relayed here so
            // this activity's own caller sees it too.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            return null;
        }
    }, VoiceActivity::onDetailResult);

    private static void onDetailResult(Void unused) {

    }

    /**
     * Loads the category list. onSubscribe clears the old categories and tabs and shows the
     * loading indicator before the request runs. Both the response handler and onError hide the
     * indicator. A non-200 code leaves the tabs empty.
     */
    private void loadCategories() {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getType("813")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    public void handleCategories(JsonObject jsonObject) {
                        hideLoading();
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            JsonArray datas = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < datas.size(); i++) {
                                JsonObject data = datas.get(i).getAsJsonObject();
                                // The category is added before its tab. Adding the first tab
                                // selects it and onTabSelected runs at once, so categories must
                                // already hold that position.
                                Category1 category = Category1.fromJson(data);
                                categories.add(category);
                                binding.tlType.addTab(binding.tlType.newTab().setText(category.name));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleCategories(jsonObject);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        categories.clear();
                        binding.tlType.removeAllTabs();
                        showLoading();
                    }
                });
    }

    /**
     * Fetches the types of one category and replaces the grid's items. A non-200 code sets an
     * empty list, which clears the grid.
     */
    private void loadTypes(String categoryId) {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getType(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    public void handleTypes(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();
                        List<Type1> types = new ArrayList<>();
                        if (code == 200) {
                            JsonArray datas = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < datas.size(); i++) {
                                JsonObject data = datas.get(i).getAsJsonObject();
                                Type1 type1 = new Type1();
                                type1.id = data.get("id").getAsString();
                                type1.title = data.get("title").getAsString();
                                type1.cover = data.get("cover").getAsString();
                                types.add(type1);
                            }
                        }
                        typeAdapter.setItems(types);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleTypes(jsonObject);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        if (typesRequest != null) {
                            typesRequest.dispose();
                        }
                        typesRequest = disposable;
                    }
                });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * The Type1 is read from typeAdapter by position and handed to the launcher, which builds the
     * intent.
     */
    private void onTypeClick(LAdapter adapter, View view, int position) {
        Type1 type = (Type1) typeAdapter.getItem(position);
        detailLauncher.launch(type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = VoiceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Skips a selected tab position that has no matching category.
                if (position <= (categories.size() - 1)) {
                    loadTypes(categories.get(position).id);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 圆角
        int radius = FileUtils.dpToPx(this, 10.0F);
        // GranularRoundedCorners is applied after CenterCrop. It rounds the top-left and top-right
        // corners by radius and leaves the bottom corners square.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new GranularRoundedCorners(radius, radius, 0, 0)
                ));
        // Each bind starts a Glide load of the row's cover, tied to this activity's lifecycle,
        // with placeholder and error images.
        typeAdapter = new LAdapter(R.layout.main_home_item) {
            @Override
            public void bindView(View itemView, Object o, int position) {
                bindItem(itemView, (Type1) o, position);
            }

            public void bindItem(View itemView, Type1 type, int position) {
                AppCompatImageView ivImage = itemView.findViewById(R.id.iv_image);
                MaterialTextView itemTvTitle = itemView.findViewById(R.id.tv_title);
                Glide.with(VoiceActivity.this)
                        .load(type.cover)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .apply(options)
                        .into(ivImage);
                itemTvTitle.setText(type.title);
            }
        };
        typeAdapter.setOnLItemClickListener(this::onTypeClick);
        binding.rvVoice.setAdapter(typeAdapter);
        // 使用GridLayoutManager设置布局管理器，列数为3
        binding.rvVoice.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置Item之间的间距
        int spacing = FileUtils.dpToPx(this, 20.0F);
        // With three columns, adapter positions 0 to 2 form the first row and get spacing above
        // and below. Every later item gets spacing only below. Example: at 20dp, the first row
        // sits 20dp below the top and each row is 20dp above the next.
        binding.rvVoice.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) < 3) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
        // Called after the tab listener is attached, so the automatic selection of the first tab
        // is caught and the grid loads.
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        // Clears the tab listener so later tab events no longer start loadTypes.
        binding.tlType.clearOnTabSelectedListeners();
        super.onDestroy();
    }

}
