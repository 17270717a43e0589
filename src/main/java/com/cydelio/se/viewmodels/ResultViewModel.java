/*
 * Holds observable state for a result screen, which observers read through LiveData. Status and
 * message values are pairs of a flag and text, progress is a pair of two integers, and resources
 * arrive as a one-shot event. A disposable container is emptied when the ViewModel is cleared.
 */
package com.cydelio.se.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.SingleLiveEvent;

import androidx.core.util.Pair;

import io.reactivex.disposables.CompositeDisposable;

public class ResultViewModel extends ViewModel {


   /**
    * Disposed in onCleared, so subscriptions added here end with the ViewModel's lifetime.
    */
   public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Pair<Boolean, String>> statusData = new MutableLiveData<>();

    public MutableLiveData<Pair<Integer,Integer>> progressData = new MutableLiveData<>();

    public MutableLiveData<Pair<Boolean,String>> messageData = new MutableLiveData<>();

    public SingleLiveEvent<Resource<String>> resourceData = new SingleLiveEvent<>();

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Copies the status into a Resource<String> whose data is an empty string and drops the
     * Boolean data; the message is carried over only for ERROR and EMPTY. Because setValue is
     * used, this and the post methods must run on the main thread.
     */
    public void postResourceState(Resource<Boolean> state){
        switch (state.status){
            case ERROR:
                resourceData.setValue(Resource.error(state.message,""));
                break;
            case EMPTY:
                resourceData.setValue(Resource.empty(state.message,""));
                break;
            case LOADING:
                resourceData.setValue(Resource.loading(""));
                break;
            case SUCCESS:
                resourceData.setValue(Resource.success(""));
                break;
        }
    }





    public void postMessage(Boolean state, String message)
    {
        messageData.setValue(new Pair<>(state, message));
    }

    public void postStatus(Boolean state, String message)
    {
        statusData.setValue(new Pair<>(state, message));
    }

}
