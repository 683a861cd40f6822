/*
 * Declares a model class with no fields or methods.
 */
package com.sellavel.dd.model.mine;

public class DetailModel {
}
