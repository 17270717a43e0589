package com.cydelio.se.viewmodels;

import androidx.lifecycle.q;
import androidx.lifecycle.w;

import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.SingleLiveEvent;

import d.g.k.d;

import g.c.u.b;

public class ResultViewModel extends w {


   public b disposables = new b();

    public q<d<Boolean, String>> statusData = new q<>();

    public q<d<Integer,Integer>> progressData = new q<>();

    public q<d<Boolean,String>> messageData = new q<>();

    public SingleLiveEvent<Resource<String>> resourceData = new SingleLiveEvent<>();

    @Override
    protected void d() {
        disposables.k();
        super.d();
    }

    /**
     * Carries the status over to the String event. The message is kept only for ERROR and EMPTY,
     * and the second argument is always an empty string. Any other status posts nothing.
     */
    public void postResourceState(Resource<Boolean> state){
        switch (state.status){
            case ERROR:
                resourceData.m(Resource.error(state.message,""));
                break;
            case EMPTY:
                resourceData.m(Resource.empty(state.message,""));
                break;
            case LOADING:
                resourceData.m(Resource.loading(""));
                break;
            case SUCCESS:
                resourceData.m(Resource.success(""));
                break;
        }
    }





    public void postMessage(Boolean state, String message)
    {
        messageData.m(new d<>(state, message));
    }

    public void postStatus(Boolean state, String message)
    {
        statusData.m(new d<>(state, message));
    }

}
