/*
 * Holds three untyped fields that its two callbacks read in different ways. Through m2_2, a takes
 * a JSON object of vendor scopes and uses the o2_2 in source with the JSON objects in config and
 * payload to show or hide views and attach list adapters for disclosures and domains. Through
 * PagingRequestHelper.Request, run hands the fields and the paging callback to
 * SearchArticlesDataSource.runAfterRequest. Each method casts the fields to the types its own path
 * needs, so an instance works only for the path its constructor arguments match.
 */
package ch.valneza.unitysdk.data.repository.search;

import android.view.View;

import androidx.appcompat.app.l1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.valneza.unitysdk.data.paging.PagingRequestHelper;

import com.onetrust.otpublishers.headless.UI.adapter.n0_2;
import com.onetrust.otpublishers.headless.UI.adapter.o0_2;
import com.onetrust.otpublishers.headless.UI.fragment.m2_2;
import com.onetrust.otpublishers.headless.UI.fragment.o2_2;

import e5.e1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchArticlesRequest
        implements PagingRequestHelper.Request,
        m2_2 {

    public final Object payload;
    public final Object source;
    public final Object config;

    /**
     * The parameter order differs from the field declaration order, with source first; a wrongly
     * ordered argument only surfaces at the casts in a or run.
     */
    public SearchArticlesRequest(
            Object source,
            Object payload,
            Object config
    ) {
        this.source = source;
        this.payload = payload;
        this.config = config;
    }

    @Override
    public void a(JSONObject vendorScopes) {
        JSONObject otPublisherResponse = (JSONObject) this.config;
        o2_2 vendorDetailsFragment = (o2_2) this.source;
        n0_2 adapter = new n0_2(
                vendorScopes,
                vendorDetailsFragment.A,
                vendorDetailsFragment.Y,
                (JSONObject) payload);
        try {
            // When Internal.a_2.a reports true for the scopes, w is hidden, although the domains
            // step further down can make it visible again.
            if (com.onetrust.otpublishers.headless.Internal.a_2.a(vendorScopes)) {
                vendorDetailsFragment.w.setVisibility(View.GONE);
            }
            if (!com.onetrust.otpublishers.headless.Internal.a_2.a(vendorScopes)
                    && vendorScopes.has("disclosures")
                    && vendorScopes.getJSONArray("disclosures").length() > 0) {
                vendorDetailsFragment.w.setVisibility(View.VISIBLE);
                vendorDetailsFragment.t.setVisibility(View.VISIBLE);
                vendorDetailsFragment.K.setLayoutManager(new LinearLayoutManager(vendorDetailsFragment.z));
                vendorDetailsFragment.K.setAdapter(adapter);
            }
            // Starts as an empty array, so a missing domains key still gives a non-null array to
            // the check below.
            JSONArray domains = new JSONArray();
            if (vendorScopes.has("domains")) {
                domains = vendorScopes.getJSONArray("domains");
            }
            if (!com.onetrust.otpublishers.headless.Internal.a_2.a(domains)) {
                vendorDetailsFragment.w.setVisibility(View.VISIBLE);
                vendorDetailsFragment.u.setVisibility(View.VISIBLE);
                vendorDetailsFragment.u.setText(otPublisherResponse.optString("PCVLSDomainsUsed"));
                o0_2 domainsRecyclerAdapter = new o0_2(domains, otPublisherResponse, vendorDetailsFragment.Y);
                vendorDetailsFragment.v.setLayoutManager(new LinearLayoutManager(vendorDetailsFragment.z));
                vendorDetailsFragment.v.setAdapter(domainsRecyclerAdapter);
            }
        } catch (JSONException e) {
            // Any JSONException from the lookups skips the remaining steps and goes to l1_2.v;
            // views already changed keep their new state.
            l1_2.v("showVendorDisclosureDetails: ", e, 6, "VendorDetail");
        }
    }

    @Override
    public void run(final PagingRequestHelper.Request.Callback callback) {
        e1_2.a_2 callback2 = (e1_2.a_2) this.config;
        // The fields are cast to SearchArticlesDataSource, e1_2.d_2 and e1_2.a_2, and the paging
        // callback is passed through unchanged as the last argument.
        SearchArticlesDataSource.runAfterRequest((SearchArticlesDataSource) this.source, (e1_2.d_2) this.payload, callback2, callback);
    }
}
