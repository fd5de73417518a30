/*
 * Wraps one nested service type bean of id and service name; both levels are read through getters
 * only and nothing has a setter.
 */
package com.brabenia.associationassistant.model;

public class TownServiceTypeModel {
    private ServiceTypeBean serviceType;

    public ServiceTypeBean getServiceType() {
        return serviceType;
    }

    public static class ServiceTypeBean {
        private String id;
        private String serviceName;

        public String getId() {
            return id;
        }

        public String getServiceName() {
            return serviceName;
        }
    }
}
