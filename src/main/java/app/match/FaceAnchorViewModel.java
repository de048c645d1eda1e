/*
 * Holds the face-match anchor list and its query settings for the match screens. loadAnchors
 * requests one page of 20 anchors for the current gender. The response goes through a one-item
 * observable stage and ends in SuccessConsumer or ErrorConsumer, which post it to anchorsData and
 * clear loading. requestCardVideoRemaining publishes the remaining card-video count to
 * countLiveData.
 */
package app.match;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import executor.ApiExecutor;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;

import com.trello.rxlifecycle3.LifecycleTransformer;

import analytics.EventReporter;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class FaceAnchorViewModel extends ViewModel {

    public final void loadAnchors(LifecycleTransformer lifecycleTransformer) {
        // The flag makes repeated calls no-ops until a success, error or failure callback clears
        // it.
        if (loading) {
            return;
        }
        loading = true;
        String gender = genderData.getValue();
        long startTime = System.currentTimeMillis();
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(final Object result) {
                VCProto.MatchAnchorListResponse anchorListResponse = (VCProto.MatchAnchorListResponse) result;
                // Inside this anonymous callback, "this" is the ApiCallback, so the view model
                // itself is passed explicitly to both consumers.
                ApiExecutor.execute(new ObservableMap<>(Observable.just(""), new AnchorListFilter(this, anchorListResponse)), new SuccessConsumer(FaceAnchorViewModel.this, startTime, anchorListResponse), new ErrorConsumer(FaceAnchorViewModel.this, startTime, anchorListResponse));
            }

            @Override
            public void onFail(String message) {
                // On a failed request, null is posted and observers treat it as an empty list.
                EventReporter.reportOncamCardDataResult(false, message, System.currentTimeMillis() - startTime);
                anchorsData.postValue(null);
                loading = false;
            }
        };
        ApiProvider.requestFaceAnchors(lifecycleTransformer, this.pageSize, gender, apiCallback);
    }

    public final int pageSize = 20;
    public boolean loading = false;

    public final MutableLiveData<VCProto.MatchAnchorListResponse> anchorsData = new MutableLiveData<>();
    public final MutableLiveData<String> genderData = new MutableLiveData<>();
    public final MutableLiveData<Integer> ageRangeData = new MutableLiveData<>();

    public LifecycleTransformer lifecycleTransformer;

    /** Card videos the user may still play (like_query_match_remaining); reported as surplus_count. */
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public final void requestCardVideoRemaining() {
        ApiExecutor.execute(ApiProvider.requestCardVideoRemaining(), response -> {
            // Only status 1 updates the count. Other statuses and errors leave the last value in
            // place.
            if (response != null && response.status == 1) {
                countLiveData.postValue(response.remaining);
            }
        }, Throwable::printStackTrace);
    }

    {
        // Runs after the field initializers above it, so both LiveData objects already exist.
        // Defaults are "both" genders and an age range of 30.
        genderData.setValue("both");
        ageRangeData.setValue(30);
    }
}
