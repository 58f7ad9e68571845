/*
 * Wraps one name string.
 */
package com.example.orchard.bean.event;

public class EventsortName {
    private  String name;

    public EventsortName(String name) {
        this.name = name;
    }

    public  String getName() {
        return name;
    }

    /**
     * Overwrites name with the decimal text of id, so 7 becomes "7".
     */
    public void setId(int id) {
        name = String.valueOf(id);
    }
}
