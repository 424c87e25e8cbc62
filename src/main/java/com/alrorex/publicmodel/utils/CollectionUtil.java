/*
 * Sorts a list in place by a bean property that is read through its public no-argument getter by
 * reflection. The caller gives the property name, the type to compare its values as, and the
 * direction. The comparator turns each getter result into a number, epoch seconds or a string
 * before comparing.
 */
package com.alrorex.publicmodel.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CollectionUtil {
    /**
     * Sorts the list by the value of the getter named after sortField.
     */
    public static <T> void sort(List<T> targetList, final String sortField, final Class<?> sortDataType,
                                final String sortMode) {
        // A null or empty field name leaves the list untouched.
        if (TextUtils.isEmpty(sortField)) {
            return;
        }

        Collections.sort(targetList, new Comparator() {

            @Override
            public int compare(Object item1, Object item2) {
                try {
                    // Builds the getter name by upper-casing the first character: for "age", "A"
                    // plus "ge" (the first word character removed) gives "getAge". The method is
                    // looked up on each item's own class.
                    String newStr = sortField.substring(0, 1).toUpperCase()
                            + sortField.replaceFirst("\\w", "");
                    String methodStr = "get" + newStr;

                    Method method1 = item1.getClass().getMethod(methodStr);
                    Method method2 = item2.getClass().getMethod(methodStr);

                    Object returnObj1 = method1.invoke(item1);
                    Object returnObj2 = method2.invoke(item2);

                    // A null getter result becomes "" for string comparison and 0 for numeric or
                    // date comparison, so in ascending order nulls sort before positive values.
                    String value1 = returnObj1 == null ? "" : returnObj1.toString();
                    String value2 = returnObj2 == null ? "" : returnObj2.toString();

                    double number1 = 0;
                    double number2 = 0;
                    long lg1 = 0;
                    long lg2 = 0;

                    int sortRet = 0;

                    // Integer and Double values compare numerically, so 3 sorts before 10, whereas
                    // as strings "10" would sort before "3".
                    if (sortDataType == Integer.class) {
                        number1 = returnObj1 == null ? 0 : Integer.parseInt(value1);
                        number2 = returnObj2 == null ? 0 : Integer.parseInt(value2);
                    } else if (sortDataType == Double.class) {
                        number1 = returnObj1 == null ? 0 : Double.parseDouble(value1);
                        number2 = returnObj2 == null ? 0 : Double.parseDouble(value2);
                    } else if(sortDataType == Date.class){
                        // Dates and timestamps are reduced to whole seconds through TimeUtils, so
                        // two values within the same second compare as equal.
                        lg1 = returnObj1 == null ? 0 : TimeUtils.parseDate(value1).getTime()/1000;
                        lg2 = returnObj2 == null ? 0 : TimeUtils.parseDate(value2).getTime()/1000;
                    }else if(sortDataType == Timestamp.class){
                        lg1 = returnObj1 == null ? 0 : TimeUtils.parse(value1,"yyyy-MM-dd HH:mm:ss.SSS").getTime()/1000;
                        lg2 = returnObj2 == null ? 0 : TimeUtils.parse(value2,"yyyy-MM-dd HH:mm:ss.SSS").getTime()/1000;
                    }

                    // Only "desc", in any letter case, reverses the order; null or any other mode
                    // sorts ascending.
                    if (sortMode != null && "desc".equalsIgnoreCase(sortMode)) {
                        if (sortDataType == Integer.class || sortDataType == Double.class) {
                            sortRet = Double.compare(number2, number1);
                        }else if(sortDataType == Date.class || sortDataType == Timestamp.class){
                            sortRet = (int)(lg2-lg1);
                        }else {
                            sortRet = value2.compareToIgnoreCase(value1);
                        }
                    } else {
                        if (sortDataType == Integer.class || sortDataType == Double.class) {
                            sortRet = Double.compare(number1, number2);
                        }else if(sortDataType == Date.class || sortDataType == Timestamp.class){
                            sortRet = (int)(lg1-lg2);
                        } else {
                            sortRet = value1.compareToIgnoreCase(value2);
                        }
                    }

                    return sortRet;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException();
                }
            }

        });
    }

}
