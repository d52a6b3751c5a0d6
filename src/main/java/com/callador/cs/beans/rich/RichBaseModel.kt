/*
 * Empty open base type that RichImageModel extends, giving rich content models one shared
 * supertype.
 */
package com.callador.cs.beans.rich

open class RichBaseModel {

}
