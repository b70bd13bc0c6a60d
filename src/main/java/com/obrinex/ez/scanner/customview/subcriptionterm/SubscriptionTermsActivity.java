/*
 * Shows the subscription terms screen with localized prices for the lifetime, yearly and monthly
 * premium products. onCreate gets the shared BillingHelper and checks whether its
 * oldVersionBilling is set. It then walks either the ProductDetails list or the older SkuDetails
 * list, formatting a price through BillingUtils for each of the three known ids. The collected
 * prices are substituted into the content3 and content4 string resources, and the back icon
 * finishes the activity.
 */
package com.obrinex.ez.scanner.customview.subcriptionterm;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.util.ArrayList;
import java.util.Iterator;

import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.BillingUtils;

public class SubscriptionTermsActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_content3)
    TextView txtContent3;
    @BindView(R.id.txt_content4)
    TextView txtContent4;
    public BillingHelper billing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscription_terms);
        ButterKnife.bind(this);
        this.billing = BillingHelper.getInstance(this);
        // A price stays empty when its product is missing from the list, and the resource text
        // then gets an empty string in that slot.
        String lifetime = "";
        String monthly = "";
        String yearly = "";
        // A non-null oldVersionBilling selects the SkuDetails path; otherwise the ProductDetails
        // path runs.
        if (this.billing.oldVersionBilling == null) {
            Iterator productIterator = this.billing.getProductDetails().iterator();

            // The labeled outer loop and the inner do-while together visit every element. The
            // do-while repeats for unknown ids and exits for a known one, the outer while(true)
            // resumes it, and only an exhausted iterator leaves the loop.
            productLoop:
            while (true) {
                String str;
                ProductDetails product;
                do {
                    if (!productIterator.hasNext()) {
                        break productLoop;
                    }

                    product = (ProductDetails) productIterator.next();
                    String productId = product.getProductId();
                    byte productIndex = -1;
                    // A string switch written out as hash-then-equals. The hash picks a case and
                    // the equals call rules out collisions, so productIndex stays -1 for any other
                    // id.
                    switch (productId.hashCode()) {
                        case -1497514015:
                            if (productId.equals("lifetime_premium")) {
                                productIndex = 0;
                            }
                            break;
                        case -1332361822:
                            if (productId.equals("yearly_premium")) {
                                productIndex = 1;
                            }
                            break;
                        case 1144236069:
                            if (productId.equals("monthly_premium")) {
                                productIndex = 2;
                            }
                    }

                    // The lifetime product is priced as a one-time "inapp" purchase, and the
                    // yearly and monthly ones as "subs". If an id appears twice, the later entry's
                    // price wins.
                    switch (productIndex) {
                        case 0:
                            str = "inapp";
                            lifetime = BillingUtils.getFormatPrice(this, "lifetime_premium", str, null);
                            break;
                        case 1:
                            str = "subs";
                            yearly = BillingUtils.getFormatPrice(this, "yearly_premium", str, null);
                            break;
                        case 2:
                            str = "subs";
                            monthly = BillingUtils.getFormatPrice(this, "monthly_premium", str, null);
                    }
                } while (!product.getProductId().equals("lifetime_premium") && !product.getProductId().equals("monthly_premium") && !product.getProductId().equals("yearly_premium"));
            }
        } else {
            // On the older billing path the ids are matched the same way, but the price comes from
            // getFormatPriceOldVersion, which takes only the id.
            Iterator skuIterator = this.billing.oldVersionBilling.list.iterator();

            skuLoop:
            while (true) {
                String price;
                SkuDetails skuDetails;
                do {
                    if (!skuIterator.hasNext()) {
                        break skuLoop;
                    }

                    skuDetails = (SkuDetails) skuIterator.next();
                    byte skuIndex = -1;
                    switch (skuDetails.getSku().hashCode()) {
                        case -1497514015:
                            if (skuDetails.getSku().equals("lifetime_premium")) {
                                skuIndex = 0;
                            }
                            break;
                        case -1332361822:
                            if (skuDetails.getSku().equals("yearly_premium")) {
                                skuIndex = 1;
                            }
                            break;
                        case 1144236069:
                            if (skuDetails.getSku().equals("monthly_premium")) {
                                skuIndex = 2;
                            }
                    }

                    switch (skuIndex) {
                        case 0:
                            price = BillingUtils.getFormatPriceOldVersion(this, "lifetime_premium");
                            lifetime = price;
                            break;
                        case 1:
                            price = BillingUtils.getFormatPriceOldVersion(this, "yearly_premium");
                            yearly = price;
                            break;
                        case 2:
                            price = BillingUtils.getFormatPriceOldVersion(this, "monthly_premium");
                            monthly = price;
                    }
                } while (!skuDetails.getSku().equals("lifetime_premium") && !skuDetails.getSku().equals("monthly_premium") && !skuDetails.getSku().equals("yearly_premium"));
            }
        }

        // content4 takes the lifetime price as its single argument, and content3 takes monthly and
        // then yearly, so the argument order has to match the placeholders in those resources.
        this.txtContent4.setText(this.getString(R.string.content4, new Object[]{lifetime}));
        this.txtContent3.setText(this.getString(R.string.content3, new Object[]{monthly, yearly}));
        this.imgBack.setOnClickListener((view) -> {
            this.finish();
        });
    }
}
