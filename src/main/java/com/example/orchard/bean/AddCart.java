/*
 * Serializable data class that declares no fields; Lombok's @Data gives it only equals, hashCode
 * and toString.
 */
package com.example.orchard.bean;

import java.io.Serializable;
import lombok.Data;

@Data
public class AddCart implements Serializable {
}
