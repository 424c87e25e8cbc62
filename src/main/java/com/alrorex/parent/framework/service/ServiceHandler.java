package com.alrorex.parent.framework.service;

/**
 * Runs a service with its request values and hands the result to the callback.
 */
public class ServiceHandler {

    private static final ServiceHandler INSTANCE = new ServiceHandler();

    public static ServiceHandler getInstance() {
        return INSTANCE;
    }

    public <Q extends Service.RequestValues, P extends Service.ResponseValue> void execute(
            Service<Q, P> service, Q values, Service.ServiceCallback<P> callback) {
        service.setRequestValues(values);
        service.setServiceCallback(callback);
        service.run();
    }
}
