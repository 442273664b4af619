/*
 * Non-generic ArrayList subclass that fixes the element type to RecommendPojo.
 */
package dev.orange.rzerotwo.data

class RecommendPojoList : ArrayList<RecommendPojo>()
