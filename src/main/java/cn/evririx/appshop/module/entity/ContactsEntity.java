/*
 * Wraps a reply holding two lists of the same ContactsItem type, one of emergency contacts and one
 * of frequent contacts.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class ContactsEntity extends BaseResponseEntity {
    private ContactsData data;

    public ContactsData getData() {
        return data;
    }

    public static class ContactsData {
        private List<ContactsItem> emergencyContacts;
        private List<ContactsItem> frequentContacts;

        public List<ContactsItem> getEmergencyContacts() {
            return emergencyContacts;
        }

        public List<ContactsItem> getFrequentContacts() {
            return frequentContacts;
        }
    }

    /**
     * Id and name pair used by both lists, so code that handles one list also handles the other.
     */
    public static class ContactsItem {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
