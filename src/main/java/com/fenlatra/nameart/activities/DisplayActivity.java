/*
 * Shows one or two lines of text from the launching intent, each in a plain and a flipped
 * TextView, and lets the user restyle them through tabs for gradient, background, font, text color
 * and stickers. Each tab click fills or shows one horizontal RecyclerView, hides the others and
 * moves the highlight background to that tab. Saving renders mainSaveLayout into a bitmap once
 * both storage permissions are granted, writes it as a PNG and opens SaveActivity with its path.
 * The download button shows a loaded interstitial first and saves only after it is dismissed;
 * otherwise it saves at once. Views in public static fields are reachable from other classes
 * without an instance and are reassigned by each onCreate.
 */
package com.fenlatra.nameart.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fenlatra.nameart.AccountProvider;
import com.fenlatra.nameart.R;

import app.util.StringHelper;
import app.adapters.CategoryAdapter;
import app.adapters.ColorAdapter;
import app.adapters.ColorAdapter2;
import app.adapters.FontAdapter;
import app.adapters.GradientAdapter;
import app.listeners.AngleThemeListener;
import app.listeners.ButterflyThemeListener;
import app.listeners.CancelListener;
import app.listeners.CityClickListener;
import app.listeners.DevilThemeListener;
import app.listeners.EarClickListener;
import app.listeners.FeatherThemeListener;
import app.listeners.FlowerThemeListener;
import app.listeners.GodThemeListener;
import app.listeners.HipsterThemeListener;
import app.listeners.HomeActivity;
import app.listeners.KingThemeListener;
import app.listeners.LionThemeListener;
import app.listeners.LoveThemeListener;
import app.listeners.MickyMouseClickListener;
import app.listeners.OpenSettingsListener;
import app.listeners.PandaClickListener;
import app.listeners.SmilyThemeListener;
import app.listeners.StarClickListener;
import app.editor.ui.touch.TouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Takes loadBannerAd and retryAdLoad from HomeActivity; both are called here but defined there.
 */
public class DisplayActivity extends HomeActivity {
    /**
     * Set to a new empty list in every onCreate; nothing in this class adds to it.
     */
    public static ArrayList<View> viewList;
    public static RecyclerView fontRecycler;
    public static RecyclerView gradientRecycler;
    public static RecyclerView stickerRecycler;
    public static RecyclerView colorRecycler;
    /**
     * Each text line is shown twice: in onCreate the real view and the flipped view of a line
     * receive the same trimmed string.
     */
    public static TextView flippedText;
    public static TextView flippedText2;
    public static TextView realText;
    public static TextView realText2;
    public LinearLayout llView1;
    public LinearLayout llView2;
    public static ImageView shadowImage;
    public static ImageView shadowImage2;
    public static ConstraintLayout shadowLayout1;
    public static ConstraintLayout shadowLayout2;
    /**
     * The view that is rendered into the saved image, so its size at save time becomes the
     * bitmap's size.
     */
    public static RelativeLayout mainSaveLayout;
    public final String logTag = DisplayActivity.class.getSimpleName();
    public LinearLayout stickerLayout;
    public LinearLayout stickerCategoryLayout;
    /**
     * Null until the first loadInterstitialAd2 call, replaced by each later call and destroyed in
     * onDestroy.
     */
    public InterstitialAd interstitialAd2;
    public LinearLayout fontLayout;
    public LinearLayout bgLayout;
    public LinearLayout colorLayout;
    public LinearLayout gradientLayout;
    public LinearLayout catKingLayout;
    public LinearLayout catHipsterLayout;
    public LinearLayout catLoveLayout;
    public LinearLayout catGodLayout;
    public LinearLayout catFeatherLayout;
    public LinearLayout catAngleLayout;
    public LinearLayout catDevilLayout;
    public LinearLayout catSmilyLayout;
    public LinearLayout catLionLayout;
    public LinearLayout catFlowerLayout;
    public LinearLayout catButterflyLayout;
    public LinearLayout catStarLayout;
    public LinearLayout catPandaLayout;
    public LinearLayout catMickyMouseLayout;
    public LinearLayout catEarLayout;
    public LinearLayout catCityLayout;
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding, which fails unless a
     * LinearLayout with this id exists in the content view.
     */
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;
    public ImageView downloadButton;
    public ImageView closeStickerButton;
    public AccountProvider accountProvider;
    public static RelativeLayout stickerContainerLayout;
    /**
     * Start as empty strings but are replaced in onCreate by the intent extras, which are null
     * when an extra is absent.
     */
    public String inputText = "";
    public String inputText2 = "";

    /**
     * Asks for read and write external storage together and, only when every one is granted,
     * renders mainSaveLayout and passes the bitmap to saveBitmap. It is called from the download
     * click when no ad is loaded and from the interstitial's dismissal.
     */
    public void requestStoragePermissionAndSave() {
        try {
            // onSameThread delivers the listener callbacks on the thread that calls check instead
            // of Dexter's default thread.
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken permissionToken) {
                            // Continues the request without showing any rationale, so the system
                            // dialog appears again right away.
                            permissionToken.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Granted and permanently denied are checked separately: if a
                            // permission is denied only this once, neither branch runs and the
                            // user sees nothing.
                            if (report.areAllPermissionsGranted()) {
                                // A failure while rendering or saving is printed and told to the
                                // user.
                                try {
                                    //below lines keep the sticker's edit border out of the saved image
                                    if (CategoryAdapter.stickerView != null) {
                                        CategoryAdapter.stickerView.setInEdit(false);
                                    }
                                    //continue below code to save bitmap
                                    Bitmap layoutBitmap = Bitmap.createBitmap(mainSaveLayout
                                                    .getWidth()
                                            , mainSaveLayout.getHeight()
                                            , Bitmap.Config.ARGB_8888);

                                    // The bitmap created above matches the layout's current size
                                    // in ARGB_8888, four bytes a pixel, so a 1080 by 1350 layout
                                    // takes 5,832,000 bytes. A layout not yet measured has zero
                                    // width or height, which makes createBitmap throw and lands in
                                    // the catch below.
                                    Canvas canvas = new Canvas(layoutBitmap);
                                    Drawable bgDrawable = mainSaveLayout.getBackground();
                                    if (bgDrawable != null) {
                                        // The background drawable is drawn first, then the
                                        // layout's full draw pass paints its children over it.
                                        bgDrawable.draw(canvas);
                                    }

                                    mainSaveLayout.draw(canvas);
                                    // The File that saveBitmap returns is not used here, because
                                    // saveBitmap already reports its own write failures.
                                    saveBitmap(layoutBitmap);

                                } catch (Exception e) {
                                    // Catches failures from creating the bitmap or drawing;
                                    // saveBitmap handles its own exceptions.
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                                }
                            }

                            // A dialog offers app settings, because the system no longer prompts
                            // for a permanently denied permission.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                final AlertDialog.Builder alert = new AlertDialog.Builder(DisplayActivity.this);
                                // title, message and buttons are set on the builder
                                alert.setTitle("Need Permissions");
                                alert.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                                alert.setPositiveButton("GOTO SETTINGS", new OpenSettingsListener(DisplayActivity.this));
                                alert.setNegativeButton("Cancel", new CancelListener(DisplayActivity.this));
                                alert.create().show();

                            }
                        }
                    })
                    .withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                            // Only a short toast is shown; no save is attempted after a request
                            // error.
                            Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            // Reached only by exceptions thrown while building or starting the request; the
            // callbacks handle their own failures.
            e.printStackTrace();

        }

    }

    /**
     * Writes the bitmap as a PNG in a folder named after the app on external storage, has it
     * scanned into the gallery and opens SaveActivity with its path. Returns the file, or null if
     * writing failed, which a toast tells the user; if creating the path itself fails, the value
     * still set at that point is returned, which may be null.
     */
    public File saveBitmap(Bitmap bitmap) {
        // Stays null if the folder or file object cannot be built, and is then what the method
        // returns.
        File imagePath = null;
        try {
            //create a file to write bitmap data
            //in folder directory
            File folder = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
            // The app-named folder is created with any missing parents; if it still does not
            // exist, opening the stream below throws and the method returns null.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Milliseconds name the file, so a time of 123456 gives IMG_123456.png; two saves in
            // the same millisecond get the same name.
            long millis = Calendar.getInstance().getTimeInMillis();
            imagePath = new File(folder, "IMG_" + millis + ".png");
            // A file already at that name is deleted first, so the new image replaces it.
            if (imagePath.exists()) {
                imagePath.delete();
            }
            // A failure in writing, scanning or starting SaveActivity shows a toast and returns
            // null instead of the path. PNG is lossless, so the quality value 100 has no effect on
            // the output.
            try {
                // The stream is closed even if compress or flush throws.
                try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                    //write the bitmap to created file.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    //flush the stream
                    fos.flush();
                }

                //scan the file so we can view file immediately in gallery
                MediaScannerConnection.scanFile(this, new String[]{imagePath.getAbsolutePath()}, null, null);
                // The path is sent both as a string and as the File itself, which travels as a
                // Serializable extra.
                Intent downloadIntent= new Intent(this, SaveActivity.class);
                downloadIntent.putExtra("picture_path", imagePath.getAbsolutePath());
                downloadIntent.putExtra("picture_file", imagePath);
                startActivity(downloadIntent);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return null;
            }

        } catch (Exception e) {
            // Only the outer steps land here, such as resolving the storage directory or the app
            // name, and no toast is shown.
            e.printStackTrace();
        }

        return imagePath;
    }

    /**
     * Creates and loads a new interstitial, destroying the previous one. Once dismissed it starts
     * the save and then loads the next ad, so each download click shows at most one ad before
     * saving.
     */
    public void loadInterstitialAd2() {

        // The old ad is destroyed before it is replaced, so it stops holding resources and
        // delivering callbacks.
        if (this.interstitialAd2 != null) {
            this.interstitialAd2.destroy();
        }
        // The placement id is read from a string resource.
        this.interstitialAd2 = new InterstitialAd(this, getString(R.string.FACEBOOK_INTERSTITIAL_AD_ID));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        InterstitialAdListener facebookInterstitialAd = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
                Log.e(logTag, StringHelper.startBuilder("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
                // Retries after a delay, so repeated failures do not keep requesting ads at once.
                retryAdLoad(new Runnable() {
                    @Override
                    public void run() {
                        // Calls this same method again, which destroys the failed ad and builds a
                        // fresh one.
                        loadInterstitialAd2();
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
                // The save request starts before the next ad is built, and that call destroys the
                // ad whose callback is running now.
                requestStoragePermissionAndSave();
                loadInterstitialAd2();
            }
        };

        // Loading is asynchronous: until it completes, isAdLoaded stays false and the download
        // button saves directly.
        this.interstitialAd2.loadAd(
                this.interstitialAd2.buildLoadAdConfig()
                        .withAdListener(facebookInterstitialAd)
                        .build());
    }

    /**
     * Public with a single View parameter, the signature that a layout's onClick attribute needs;
     * it acts like the system back action.
     */
    public void back(View view) {

        onBackPressed();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_demo);

        // Must follow setContentView, because the binding looks up banner_container in the content
        // already set; loadBannerAd then receives the bound view.
        ButterKnife.bind(this);
        accountProvider= AccountProvider.sharedClass(DisplayActivity.this);
        loadBannerAd(facebookBannerView);

        // The static fields are reassigned here, so they refer to the views of the most recently
        // created instance.
        viewList = new ArrayList<>();
        flippedText = findViewById(R.id.flipedtext);
        flippedText2 = findViewById(R.id.flipedtext2);
        realText = findViewById(R.id.realtext);
        realText2 = findViewById(R.id.realtext2);
        gradientRecycler = findViewById(R.id.recycle_gradient);
        fontRecycler = findViewById(R.id.recycle_font);
        stickerRecycler = findViewById(R.id.recycle_sticker);
        colorRecycler = findViewById(R.id.recycle_color);
        shadowImage = findViewById(R.id.shadow_img);
        shadowImage2 = findViewById(R.id.shadow_img2);
        llView1 = findViewById(R.id.ll_view1);
        llView2 = findViewById(R.id.ll_view2);
        closeStickerButton = findViewById(R.id.close_sticker_btn);
        shadowLayout1 = findViewById(R.id.shadowlayout1);
        shadowLayout2 = findViewById(R.id.shadowlayout2);
        llView1.setOnTouchListener(new TouchListener());
        llView2.setOnTouchListener(new TouchListener());

        //-------------------------------------------------------
        catKingLayout = findViewById(R.id.ll_cat_king);
        catHipsterLayout = findViewById(R.id.ll_cat_hipster);
        catLoveLayout = findViewById(R.id.ll_cat_love);
        catGodLayout = findViewById(R.id.ll_cat_god);
        catFeatherLayout = findViewById(R.id.ll_cat_feather);
        catAngleLayout = findViewById(R.id.ll_cat_angle);
        catDevilLayout = findViewById(R.id.ll_cat_devil);
        catSmilyLayout = findViewById(R.id.ll_cat_smily);
        catLionLayout = findViewById(R.id.ll_cat_lion);
        catFlowerLayout = findViewById(R.id.ll_cat_flower);
        catButterflyLayout = findViewById(R.id.ll_cat_butterfly);
        catStarLayout = findViewById(R.id.ll_cat_star);
        catPandaLayout = findViewById(R.id.ll_cat_panda);
        catMickyMouseLayout = findViewById(R.id.ll_cat_micky_mouse);
        catEarLayout = findViewById(R.id.ll_cat_ear);
        catCityLayout = findViewById(R.id.ll_cat_city);


        stickerCategoryLayout = findViewById(R.id.sticker_category_ll);
        stickerLayout = findViewById(R.id.sticker_ll);
        fontLayout = findViewById(R.id.font_ll);
        bgLayout = findViewById(R.id.bg_ll);
        colorLayout = findViewById(R.id.clr_ll);
        gradientLayout = findViewById(R.id.gr_ll);

        // Each of the sixteen sticker categories gets its own listener, built with this activity.
        catKingLayout.setOnClickListener(new KingThemeListener(this));
        catHipsterLayout.setOnClickListener(new HipsterThemeListener(this));
        catLoveLayout.setOnClickListener(new LoveThemeListener(this));
        catGodLayout.setOnClickListener(new GodThemeListener(this));
        catFeatherLayout.setOnClickListener(new FeatherThemeListener(this));
        catAngleLayout.setOnClickListener(new AngleThemeListener(this));
        catDevilLayout.setOnClickListener(new DevilThemeListener(this));
        catSmilyLayout.setOnClickListener(new SmilyThemeListener(this));
        catLionLayout.setOnClickListener(new LionThemeListener(this));
        catFlowerLayout.setOnClickListener(new FlowerThemeListener(this));
        catButterflyLayout.setOnClickListener(new ButterflyThemeListener(this));
        catStarLayout.setOnClickListener(new StarClickListener(this));
        catPandaLayout.setOnClickListener(new PandaClickListener(this));
        catMickyMouseLayout.setOnClickListener(new MickyMouseClickListener(this));
        catEarLayout.setOnClickListener(new EarClickListener(this));
        catCityLayout.setOnClickListener(new CityClickListener(this));

        //-------------------------------------------------------

        ImageView gradiant_image = findViewById(R.id.gradient);
        ImageView font_image = findViewById(R.id.font);
        ImageView sticker_image = findViewById(R.id.sticker);
        ImageView textColor_image = findViewById(R.id.text_color);
        downloadButton = findViewById(R.id.download);
        ImageView textBg_image = findViewById(R.id.text_background);
        stickerContainerLayout = findViewById(R.id.contain_sticker);
        mainSaveLayout = findViewById(R.id.main_save_layout);

        /////// change text block
        try {
            // The first line comes from real_txt and the optional second from real_txt2; if
            // real_txt2 is absent, the whole second-line container is hidden.
            final Intent intent = getIntent();
            inputText = intent.getStringExtra("real_txt");
            inputText2 = intent.getStringExtra("real_txt2");
            if (inputText2 == null) {
                llView2.setVisibility(View.GONE);
            } else {
                realText2.setText(inputText2.trim());
                flippedText2.setText(inputText2.trim());
            }
            // If real_txt is absent, trim throws here, so the catch skips the font setting below
            // and both first-line views keep their layout text.
            realText.setText(inputText.trim());
            flippedText.setText(inputText.trim());
            // Stores f14.otf under the FONT_STYLE key on every creation; the gradient tab later
            // reads the same key with the same default.
            accountProvider.setFontStyle("FONT_STYLE","f14.otf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Get text font name
        String fontName= accountProvider.getFontStyle("FONT_STYLE","f14.otf");

 
        /////// list
        gradientRecycler.setLayoutManager(new LinearLayoutManager(
                DisplayActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // All four recyclers scroll horizontally in normal, non-reversed order.
        fontRecycler.setLayoutManager(new LinearLayoutManager(
                DisplayActivity.this, LinearLayoutManager.HORIZONTAL, false));
        stickerRecycler.setLayoutManager(new LinearLayoutManager(
                DisplayActivity.this, LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setLayoutManager(new LinearLayoutManager(
                DisplayActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // Close sticker image and recyclerview
        closeStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the sticker strip and its category row are hidden.
                    stickerRecycler.setVisibility(View.GONE);
                    stickerCategoryLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tapping the canvas ends sticker editing, the same step the save takes before rendering.
        mainSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    if (CategoryAdapter.stickerView != null) {
                        CategoryAdapter.stickerView.setInEdit(false);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        gradientLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The adapter is rebuilt on every click from the current first line and the
                    // stored font, so the previews follow the latest text and font choice.
                    String textToDisplay= realText.getText().toString();
                    String fontFileName= accountProvider.getFontStyle("FONT_STYLE","f14.otf");
                    gradientRecycler.setAdapter(new GradientAdapter(DisplayActivity.this,textToDisplay, fontFileName));
                    gradientRecycler.setVisibility(View.VISIBLE);
                    stickerRecycler.setVisibility(View.GONE);
                    fontRecycler.setVisibility(View.GONE);
                    colorRecycler.setVisibility(View.GONE);

                    // Color 0 is fully transparent, which clears the highlight from every other
                    // tab before this tab gets actionbar_bg.
                    stickerLayout.setBackgroundColor(0);
                    fontLayout.setBackgroundColor(0);
                    bgLayout.setBackgroundColor(0);
                    colorLayout.setBackgroundColor(0);
                    gradientLayout.setBackgroundResource(R.drawable.actionbar_bg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        bgLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The background and text-color tabs share colorRecycler, with ColorAdapter in
                    // bg mode here and ColorAdapter2 in t_color mode there, so the tab clicked
                    // last decides what it lists.
                    colorRecycler.setAdapter(new ColorAdapter(DisplayActivity.this, "bg"));

                    colorRecycler.setVisibility(View.VISIBLE);
                    stickerRecycler.setVisibility(View.GONE);
                    fontRecycler.setVisibility(View.GONE);
                    gradientRecycler.setVisibility(View.GONE);
                    stickerLayout.setBackgroundColor(0);
                    fontLayout.setBackgroundColor(0);
                    bgLayout.setBackgroundResource(R.drawable.actionbar_bg);
                    colorLayout.setBackgroundColor(0);
                    gradientLayout.setBackgroundColor(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        fontLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Font previews use the first line, or the second line when the first is
                    // empty: with an empty first line and a second line of XY, the previews show
                    // XY.
                    String textToDisplay= TextUtils.isEmpty(realText.getText().toString())? realText2.getText().toString(): realText.getText().toString();
                    fontRecycler.setAdapter(new FontAdapter(DisplayActivity.this,textToDisplay));
                    fontRecycler.setVisibility(View.VISIBLE);
                    stickerRecycler.setVisibility(View.GONE);
                    colorRecycler.setVisibility(View.GONE);
                    gradientRecycler.setVisibility(View.GONE);
                    stickerLayout.setBackgroundColor(0);
                    fontLayout.setBackgroundResource(R.drawable.actionbar_bg);
                    bgLayout.setBackgroundColor(0);
                    colorLayout.setBackgroundColor(0);
                    gradientLayout.setBackgroundColor(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        stickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // After all sixteen category highlights are cleared, no category looks
                    // selected until one is clicked again.
                    catKingLayout.setBackgroundColor(0);
                    catHipsterLayout.setBackgroundColor(0);
                    catLoveLayout.setBackgroundColor(0);
                    catGodLayout.setBackgroundColor(0);
                    catFeatherLayout.setBackgroundColor(0);
                    catAngleLayout.setBackgroundColor(0);
                    catDevilLayout.setBackgroundColor(0);
                    catSmilyLayout.setBackgroundColor(0);
                    catLionLayout.setBackgroundColor(0);
                    catFlowerLayout.setBackgroundColor(0);
                    catButterflyLayout.setBackgroundColor(0);
                    catStarLayout.setBackgroundColor(0);
                    catPandaLayout.setBackgroundColor(0);
                    catMickyMouseLayout.setBackgroundColor(0);
                    catEarLayout.setBackgroundColor(0);
                    catCityLayout.setBackgroundColor(0);

                    // Only the category row is shown here; this handler does not change
                    // stickerRecycler's visibility.
                    stickerCategoryLayout.setVisibility(View.VISIBLE);
                    fontRecycler.setVisibility(View.GONE);
                    colorRecycler.setVisibility(View.GONE);
                    gradientRecycler.setVisibility(View.GONE);
                    fontLayout.setBackgroundColor(0);
                    bgLayout.setBackgroundColor(0);
                    colorLayout.setBackgroundColor(0);
                    gradientLayout.setBackgroundColor(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        colorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The adapter is replaced on every click, so it discards whatever the
                    // background tab had put into colorRecycler.
                    colorRecycler.setAdapter(new ColorAdapter2(DisplayActivity.this, "t_color"));
                    colorRecycler.setVisibility(View.VISIBLE);
                    stickerRecycler.setVisibility(View.GONE);
                    fontRecycler.setVisibility(View.GONE);
                    gradientRecycler.setVisibility(View.GONE);
                    stickerLayout.setBackgroundColor(0);
                    fontLayout.setBackgroundColor(0);
                    bgLayout.setBackgroundColor(0);
                    colorLayout.setBackgroundResource(R.drawable.actionbar_bg);
                    gradientLayout.setBackgroundColor(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Loading starts before the download listener is set, so an ad may already be ready by the
        // first click.
        loadInterstitialAd2();

        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a loaded ad the save waits for onInterstitialDismissed; otherwise it starts
                // at once, so each click leads to one save request.
                if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
                    interstitialAd2.show();

                } else {
                    requestStoragePermissionAndSave();
                }
            }
        });
   
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity itself is torn down.
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
        }
        super.onDestroy();
    }

    public void open_instagram(View view) {
        // Opens a fixed profile page through ACTION_VIEW; if no app can handle it, startActivity
        // throws ActivityNotFoundException, which nothing here catches.
        Intent i=new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.instagram.com/example.profile/"));
        startActivity(i);
    }
}
