/*
 * A serializable Lombok @Data type with no fields, so every instance compares equal.
 */
package com.example.orchard.bean;

import java.io.Serializable;
import lombok.Data;

@Data
public class WexinPay implements Serializable {
}
